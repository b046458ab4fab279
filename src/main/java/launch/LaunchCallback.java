package launch;

public interface LaunchCallback {
    /**
     * Called when the selector UI could not be launched, with the reason.
     */
    void onError(LaunchException error);
}
