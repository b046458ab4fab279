package v1;

/** A period of a manifest and its start time in ms. */
public final class g_2 {
    public final long b;

    public g_2(long b) {
        this.b = b;
    }
}
