package z5;

/** Argument check. */
public final class b_2 {
    public static void g(boolean expression) {
        if (!expression) {
            // No message is attached, so the failure carries no detail.
            throw new IllegalArgumentException();
        }
    }
}
