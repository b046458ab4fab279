package lb;

/**
 * Platform view touch: view id, down/event time, action, pointer count, pointer properties and
 * coords, meta and button state, x/y precision, device id, edge flags, source, flags, event id.
 */
public final class e_2 {
    public final int a;
    /**
     * b is the down time and c is the event time.
     */
    public final Number b, c;
    /**
     * d is the action and e is the pointer count.
     */
    public final int d, e;
    /**
     * f holds the pointer properties and g the pointer coords.
     */
    public final Object f, g;
    public final int h, i;
    public final float j, k;
    /**
     * l is the device id, m the edge flags, n the source and o the flags.
     */
    public final int l, m, n, o;
    public final long p;

    public e_2(int a, Number b, Number c, int d, int e, Object f, Object g, int h, int i, float j, float k, int l, int m, int n, int o, long p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
