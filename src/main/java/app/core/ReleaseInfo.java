package app.core;

/** Reports that the audio track with this id was released. */
public final class ReleaseInfo {
    public final int id;

    public ReleaseInfo(int id) {
        // Only the track's id is carried, not the track itself.
        this.id = id;
    }
}
