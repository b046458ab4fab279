package media;

import player.Timeline;

/** The configuration of a pipeline: the timeline it plays. */
public final class Config extends Timeline {
    /**
     * The duration goes to Timeline; Config adds no state of its own.
     */
    public Config(int duration) {
        super(duration);
    }
}
