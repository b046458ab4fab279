package yc;

/** Channel constants: segment size b, the interrupted-receiver mark k, and the cell-receive outcomes m (waiter stored), n (would wait, no waiter), o (cell lost). */
public final class e_2 {
    /**
     * Cells per segment; k_2 sizes its cell array by this and counts given-up cells up to it.
     */
    public static final int b = 32;
    public static final a4.f k = new a4.f(0, "INTERRUPTED_RCV");
    public static final Object m = new Object();
    public static final Object n = new Object();
    public static final Object o = new Object();
}
