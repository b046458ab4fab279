package app.core;

/** Owns the stream event callback of the output's audio track. */
public final class StreamCallbackOwner {
    public final AudioOutput output;

    public StreamCallbackOwner(AudioOutput output) {
        // The owner is fixed to one output for its whole life.
        this.output = output;
    }
}
