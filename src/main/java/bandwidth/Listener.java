package bandwidth;

/** Told of network type changes for its tracker. */
public final class Listener {
    public final SignalTracker tracker;

    /**
     * The tracker is fixed at construction.
     */
    public Listener(SignalTracker tracker) {
        this.tracker = tracker;
    }
}
