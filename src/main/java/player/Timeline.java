package player;

/** A timeline of a given duration. */
public class Timeline {
    /**
     * Set once, so a timeline never changes its length.
     */
    public final int duration;

    public Timeline(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return this.duration;
    }
}
