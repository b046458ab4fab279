package launcher;

import launch.LaunchCallback;

public final class Launcher {
    /**
     * Launcher never calls this itself; it only hands it out through getCallback.
     */
    private final LaunchCallback callback;

    public Launcher(LaunchCallback callback) {
        this.callback = callback;
    }

    public LaunchCallback getCallback() {
        return callback;
    }
}
