package playback;

/** Operations still pending. */
public final class Counter {
    /**
     * Counts operations started but not yet finished. Zero means none are pending.
     */
    public int pending;
}
