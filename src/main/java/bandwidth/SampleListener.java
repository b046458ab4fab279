package bandwidth;

public interface SampleListener {
    /**
     * Called once for each listener in a SignalTracker's listeners list.
     */
    void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
}
