package y1;

/** Failure helpers. */
public final class a_2 {
    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    /** For a checked exception that cannot happen. */
    public static void b(Throwable impossible) {
        // The AssertionError keeps the impossible cause; this never returns normally.
        throw new AssertionError(impossible);
    }
}
