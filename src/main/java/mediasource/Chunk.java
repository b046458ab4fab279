package mediasource;

/** A media chunk from startUs to endUs. */
public final class Chunk {
    public final long startUs;
    public final long endUs;

    /**
     * No check is made that endUs is not before startUs.
     */
    public Chunk(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
