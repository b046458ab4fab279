package cc;

/** A boxed result: the value, or a cc.g_2 when it failed. */
public final class f {
    public final Object m;

    public f(Object m) {
        this.m = m;
    }
}
