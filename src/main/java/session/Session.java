package session;

/** A session with its id and, once it has one, its track. */
public final class Session {
    private final int id;
    private final Track track;

    /**
     * Nothing here rejects a null track.
     */
    public Session(int id, Track track) {
        this.id = id;
        this.track = track;
    }

    public int id() {
        return this.id;
    }

    public Track track() {
        return this.track;
    }
}
