package b7;

/** Holds the pending item. */
public final class j_2 {
    /**
     * Null until an item is set.
     */
    public h_2 b;
}
