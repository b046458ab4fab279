package v9;

/**
 * Multi-role holder: a basic message channel (messenger, name, codec, task queue), a 4-part owner,
 * or (kind 12) the initializer's provider (n executor, o store, p job scheduler, q guard).
 */
public class u_2 implements bc.a_2 {
    public final int m;
    public Object n, o, p, q;

    public u_2(Object n, Object o, Object p, Object q, int m) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public u_2(db.b_2 messenger, String name, Object codec, Object taskQueue) {
        // The channel form always has kind 0.
        this(messenger, name, codec, taskQueue, 0);
    }

    @Override
    public Object get() {
        // Casts q, o and p to providers, so any other content throws ClassCastException; returns a
        // new Owner on each call.
        return new registry.Owner(((bc.a_2) q).get(), ((bc.a_2) o).get(), ((bc.a_2) p).get());
    }
}
