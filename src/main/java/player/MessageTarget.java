package player;

public interface MessageTarget {
    /**
     * A failure to handle the message reaches the caller as a PlaybackException.
     */
    void handleMessage(int messageType, Object payload) throws PlaybackException;
}
