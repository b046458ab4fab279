package u4;

/** Multi-role: kind 20 the navigation channel's default handler, 23 the scheduling config. */
public final class f implements mb.n_2 {
    public final int m;

    public f(int m) {
        this.m = m;
    }

    @Override
    public void onMethodCall(mb.m_2 call, mb.o_2 result) {
        // Calls result.c(null) for every call, whatever the method or m.
        result.c(null);
    }
}
