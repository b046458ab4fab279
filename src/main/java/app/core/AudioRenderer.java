package app.core;

/** The audio renderer that an output's CallbackAdapter listener holds as its value (also a t1.n0_2). */
public class AudioRenderer extends t1.n0_2 {
    public rendering.WakeupListener wakeupListener;
    /**
     * Volatile, so a flag set on another thread is seen without locking.
     */
    public volatile boolean longUnderrun;

    public AudioRenderer(n2.d0_2 events) {
        super(events);
    }
}
