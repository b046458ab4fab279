package datastore.core;

// Read failure state.
public final class n0_2 extends t0 {
    public final Throwable b;

    /**
     * Keeps the version alongside the error, as the data state does.
     */
    public n0_2(Throwable error, int version) {
        super(version);
        b = error;
    }
}
