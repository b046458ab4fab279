package l2;

/** What to do after a load error: type 0 or 1 retries after n ms, 2 and 3 do not retry. */
public final class h_2 {
    public final int m;
    public final long n;

    public h_2(int m, long n, boolean o) {
        this.m = m;
        this.n = n;
    }

    /**
     * Only types 0 and 1 retry; every other type does not.
     */
    public boolean a() {
        return m == 0 || m == 1;
    }
}
