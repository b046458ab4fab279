package app.core;

/** The output's format: bytes per frame (-1 when not PCM) and the track parameters. */
public final class OutputConfig {
    /**
     * frameSize is -1 for non-PCM output, so frame arithmetic must check for that first.
     */
    public final int frameSize;
    public final TrackConfig trackParams;

    public OutputConfig(int frameSize, TrackConfig trackParams) {
        this.frameSize = frameSize;
        this.trackParams = trackParams;
    }
}
