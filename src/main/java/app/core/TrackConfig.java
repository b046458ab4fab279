package app.core;

/** The parameters an audio track was built with: its id and buffer size in bytes. */
public final class TrackConfig {
    public final int id;
    public final int bufferSize;

    public TrackConfig(int id, int bufferSize) {
        this.id = id;
        // Both values are fixed; a changed track needs a new config.
        this.bufferSize = bufferSize;
    }
}
