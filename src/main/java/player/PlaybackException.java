package player;

public final class PlaybackException extends Exception {
    /**
     * Carries only a message; no cause is attached.
     */
    public PlaybackException(String message) {
        super(message);
    }
}
