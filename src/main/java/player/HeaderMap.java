package player;

/** A message for a target, handled on another thread and then marked processed. */
public final class HeaderMap {
    public final MessageTarget target;
    public final int messageType;
    public final Object payload;
    public boolean processed;

    public HeaderMap(MessageTarget target, int messageType, Object payload) {
        this.target = target;
        this.messageType = messageType;
        this.payload = payload;
    }

    /**
     * Synchronized so a thread that reads processed under the same lock sees the handling thread's
     * write.
     */
    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
    }
}
