package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** The output side of the audio sink: its current track, config, renderer listener and event listeners. */
public final class AudioOutput {
    /**
     * Static and atomic: one count shared by all outputs and updated across threads.
     */
    public static final AtomicInteger pendingReleases = new AtomicInteger();
    public final mediautil.ListenerRegistry eventListeners = new mediautil.ListenerRegistry();
    public TrackEventSource currentSource;
    public miretra.CallbackAdapter listener;
    public OutputConfig outputConfig;
    public TrackHolder trackHolder;
    public long lastFeedTimeMs;
    public long underrunTimeUs;
    public boolean awaitingData;
    public boolean presentationEnded;
}
