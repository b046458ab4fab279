package app.core;

/** Receives the audio renderer's events that its dispatcher (n2.d0_2) posts. */
public interface AudioEventListener {
    /**
     * EventPost kind 1 calls this with the underrun's buffer figures.
     */
    void onUnderrun(int bufferSize, long bufferSizeMs, long msSinceLastFeed);

    void onTrackReleased(ReleaseInfo info);

    void onAudioSinkError(Exception error);
}
