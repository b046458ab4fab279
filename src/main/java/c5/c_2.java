package c5;

/** Argument checks. */
public final class c_2 {
    /**
     * Returns its argument, so the check can wrap an expression. Null throws without a message.
     */
    public static <T> T u(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
