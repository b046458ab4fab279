package a0;

/** Failure reports. */
public final class a_2 {
    /** Always throws: a RuntimeException with the message and cause. */
    public static void e(String message, Throwable cause) {
        // This method is declared void, so a caller that needs a value must still return or throw
        // after calling it.
        throw new RuntimeException(message, cause);
    }
}
