package t1;

/** Argument checks. */
public final class w_2 {
    public static void l(String message) {
        // Never returns normally, so callers can treat the call as terminal.
        throw new IllegalArgumentException(message);
    }
}
