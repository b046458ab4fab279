package selection;

/** The viewport that video tracks are chosen for, and whether it may be rotated. */
public final class SizeConfig {
    public final int defaultWidth;
    public final int defaultHeight;
    public final boolean flip;

    public SizeConfig(int defaultWidth, int defaultHeight, boolean flip) {
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.flip = flip;
    }
}
