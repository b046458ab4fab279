package app.core;

/** A callback from an audio output whose renderer is told that its capabilities changed. */
public final class OutputCallback {
    public final AudioOutput output;

    public OutputCallback(AudioOutput output) {
        // The callback stays bound to this one output.
        this.output = output;
    }
}
