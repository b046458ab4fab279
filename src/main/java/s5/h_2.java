package s5;

/** Wraps the sink of an event stream. */
public final class h_2 {
    public final mb.g_2 m;

    public h_2(mb.g_2 m) {
        this.m = m;
    }
}
