package app.core;

/** A listener registered on an output for the events of one of its audio tracks. */
public final class TrackEventSource {
    public final AudioOutput sink;
    public final TrackConfig config;

    public TrackEventSource(AudioOutput sink, TrackConfig config) {
        // The source stays tied to one output and one track config.
        this.sink = sink;
        this.config = config;
    }
}
