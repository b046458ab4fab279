package decoder;

/** Listens for renderer capability changes; handler is the invalidation target it needs. */
public final class CodecListener {
    /**
     * final, so every user of this lock synchronizes on the same monitor.
     */
    public final Object lock = new Object();
    public Object handler;
}
