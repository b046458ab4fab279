package selector;

import launch.LaunchCallback;

public final class Selector {
    private final LaunchCallback callback;

    public Selector(LaunchCallback callback) {
        this.callback = callback;
    }

    public LaunchCallback getCallback() {
        return callback;
    }
}
