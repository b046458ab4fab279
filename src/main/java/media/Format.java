package media;

/** A track format's video size; -1 where unknown. */
public final class Format {
    public final int width;
    public final int height;

    /**
     * Sizes are stored as given, with no range check.
     */
    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
