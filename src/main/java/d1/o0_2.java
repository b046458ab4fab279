package d1;

/** A fragment's pending request: the fragment's key m. */
public final class o0_2 {
    public final String m;

    /**
     * The key is stored as given; null is not rejected.
     */
    public o0_2(String m) {
        this.m = m;
    }
}
