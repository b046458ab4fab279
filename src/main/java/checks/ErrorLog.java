package checks;

public final class ErrorLog {
    /**
     * Always throws IllegalArgumentException with the message. It never returns.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
