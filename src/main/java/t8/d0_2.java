package t8;

/** Multi-role: a Play-services Api (name, client builder, client key) or a provider of kind p. */
public final class d0_2 implements bc.a_2 {
    public final Object m, n, o;
    public final int p;

    public d0_2(String name, Object builder, Object key) {
        m = name;
        n = builder;
        o = key;
        // The Api form always has kind 0.
        p = 0;
    }

    public d0_2(Object m, Object n, int p, boolean unused) {
        this.m = m;
        this.n = n;
        // The provider form leaves o null; the boolean only selects this constructor.
        this.o = null;
        this.p = p;
    }

    /** Kind 27: the transport's backend registry. */
    @Override
    public Object get() {
        // Returns a fresh registry on every call, whatever p holds.
        return new backends.BackendRegistry();
    }
}
