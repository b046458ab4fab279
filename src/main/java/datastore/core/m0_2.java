package datastore.core;

/** Update message of the store's actor; b is completed with the update's outcome. */
public final class m0_2 {
    public final wc.t0 b;

    /**
     * Holds only the completion; the update itself is not stored here.
     */
    public m0_2(wc.t0 b) {
        this.b = b;
    }
}
