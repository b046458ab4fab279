package datastore.core;

// Final state: the store is closed.
public final class l0_2 extends t0 {
    public l0_2() {
        // Uses the largest int as its version; the initial state uses -1.
        super(Integer.MAX_VALUE);
    }
}
