package d1;

/** A fragment's pending request: the fragment's key m and the request code n. */
public final class o0_2 {
    public final String m;
    public final int n;

    public o0_2(String m, int n) {
        this.m = m;
        this.n = n;
    }
}
