package datastore.core;

// State of the store's cache; a is its version.
public abstract class t0 {
    public final int a;

    /**
     * Versions are -1 for the initial state, counter values for data and failure states, and
     * MAX_VALUE once closed.
     */
    protected t0(int a) {
        this.a = a;
    }
}
