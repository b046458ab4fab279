package cc;

/** A boxed result: the value, or an a5.l_2 when it failed. */
public final class f {
    /**
     * Holds either the value or an a5.l_2, so check which one before using it.
     */
    public final Object m;

    public f(Object m) {
        this.m = m;
    }
}
