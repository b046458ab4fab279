package m3;

/** One encoded sample and its time in microseconds. */
public final class g_2 {
    public final long a;
    /**
     * The array is kept as passed, not copied.
     */
    public final byte[] b;

    public g_2(long a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
