package yc;

/** Result of a receive from a closed channel; a is the close cause. */
public final class h_2 extends i_2 {
    /**
     * Kept exactly as given; the constructor does not check it for null.
     */
    public final Throwable a;

    public h_2(Throwable a) {
        this.a = a;
    }
}
