package cc;

/** The Unit value of the coroutine code. */
public final class j_2 {
    /**
     * The single instance, so compare by identity.
     */
    public static final j_2 a = new j_2();
}
