package l2;

/** A load whose result a parser made: task id, data spec, data type, load stats and result. */
public final class q_2 implements k_2 {
    /**
     * Taken once at construction from the shared counter, so each load gets a new id.
     */
    public final long m = h2.u_2.b.getAndIncrement();
    public final p1.k_2 n;
    public final int o;
    public final p1.y p;
    public final Object r;

    public q_2(p1.k_2 n, int o, p1.y p, Object r) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
    }
}
