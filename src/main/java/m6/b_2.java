package m6;

/** Default scheduler of the transport graph: executor, backends, work scheduler, store, guard. */
public final class b_2 {
    public final Object m, n, o, p, q;

    public b_2(Object m, Object n, Object o, Object p, Object q) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
