package media;

/** Tracks that carry the same content in different formats. */
public final class TrackGroup {
    public final int length;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        // The array is kept, not copied; length always equals formats.length.
        this.length = formats.length;
        this.formats = formats;
    }
}
