package support;

/** Holds the listener of a callback. */
public final class CallbackHolder {
    /**
     * Mutable and unsynchronized: set it before other threads read it.
     */
    public Object listener;
}
