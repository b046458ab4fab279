package app.core;

/** Hands one audio event to the dispatcher's listener: kind 0 a track release, 1 a buffer underrun report. */
public final class EventPost implements Runnable {
    public final int kind;
    public final n2.d0_2 target;
    public final ReleaseInfo info;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long msSinceLastFeed;

    public EventPost(n2.d0_2 target, int bufferSize, long bufferSizeMs, long msSinceLastFeed) {
        // This constructor always makes an underrun post; the release info is left null.
        this.kind = 1;
        this.target = target;
        this.info = null;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.msSinceLastFeed = msSinceLastFeed;
    }

    public EventPost(n2.d0_2 target, ReleaseInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
        // Release posts carry no buffer figures, so they are filled with zeros.
        this.bufferSize = 0;
        this.bufferSizeMs = 0L;
        this.msSinceLastFeed = 0L;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                target.b.onTrackReleased(info);
                return;
            // Every kind other than 0 reports an underrun, so a release post must use kind 0.
            default:
                target.b.onUnderrun(bufferSize, bufferSizeMs, msSinceLastFeed);
        }
    }
}
