package p7;

/** Holds the event queue shared by a stream handler and its event stream. */
public final class f {
    public final Object m;

    /**
     * The same queue object is held, so both sides see one queue.
     */
    public f(Object m) {
        this.m = m;
    }
}
