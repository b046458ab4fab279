package p2;

/** A track entry; e holds its ids, the first one keys it. */
public final class k_2 {
    public final long[] e;

    /**
     * The array is kept as given; e must hold at least one id.
     */
    public k_2(long[] e) {
        this.e = e;
    }
}
