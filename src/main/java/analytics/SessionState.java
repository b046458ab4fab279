package analytics;

import media.Config;
import queue.Pipeline;

/** The pipeline of a playback session and its configuration. */
public final class SessionState {
    public final Pipeline pipeline;
    public final Config config;

    public SessionState(Pipeline pipeline, Config config) {
        // The fields are final, so a different pipeline or config needs a new instance.
        this.pipeline = pipeline;
        this.config = config;
    }
}
