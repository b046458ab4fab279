package datastore.core;

// Data state: value b with hash c.
public final class c_2 extends t0 {
    public final Object b;
    public final int c;

    /**
     * Takes the hash first; it is stored as given, not recomputed from value.
     */
    public c_2(int hash, int version, Object value) {
        super(version);
        b = value;
        c = hash;
    }
}
