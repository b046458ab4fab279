package a6;

/** Multi-role holder (accessibility channel with its handler p, transport scheduler/runtime). */
public final class n_2 {
    public final int m;
    public final Object n, o;
    public Object p;

    public n_2(Object n, Object o, Object p, int m) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
