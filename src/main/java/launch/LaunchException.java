package launch;

/** The selector UI could not be launched. */
public final class LaunchException extends Exception {
    /**
     * The message is the only detail carried; no cause is attached.
     */
    public LaunchException(String message) {
        super(message);
    }
}
