package a1;

/** Multi-role: kind 23 handles the sensitive-content channel's calls; kind 14 only holds n. */
public final class a_2 implements mb.n_2 {
    public final int m;
    public final Object n;

    /**
     * m picks the role; n is stored as given and is never read in this class.
     */
    public a_2(int m, Object n) {
        this.m = m;
        this.n = n;
    }

    /** No sensitive-content handler exists in this app: every call is answered not-implemented. */
    @Override
    public void onMethodCall(mb.m_2 call, mb.o_2 result) {
        result.a();
    }
}
