package clock;

/** Times counted from a first timestamp. */
public final class TimeSource {
    public final long firstTimestampUs;

    public TimeSource(long firstTimestampUs) {
        // Fixed at construction, and later times count from it.
        this.firstTimestampUs = firstTimestampUs;
    }
}
