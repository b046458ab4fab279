package bandwidth;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

/** Bandwidth estimate per network type, restarted when the type changes. */
public final class SignalTracker {
    /** Initial bitrate estimate by network type (see ConnectivityListener.getNetworkType). */
    private static final long[] INITIAL = {1_000_000, 1_000_000, 6_000_000, 100_000, 700_000, 3_000_000,
        1_000_000, 10_000_000, 1_000_000, 10_000_000};
    public final Context context;
    public final boolean resetOnTypeChange;
    /**
     * Copy-on-write, so listeners can be added or removed while notifyListeners loops over a
     * snapshot.
     */
    public final CopyOnWriteArrayList<SampleListener> listeners = new CopyOnWriteArrayList<>();
    public final SignalCounter percentile = new SignalCounter();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTime;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsed;

    public SignalTracker(Context context, boolean resetOnTypeChange) {
        this.context = context;
        this.resetOnTypeChange = resetOnTypeChange;
    }

    /**
     * A type at or past the table's length falls back to INITIAL[0], and a negative type throws.
     * For example type 2 gives 6_000_000 and type 12 gives 1_000_000.
     */
    public long initialEstimate(int networkType) {
        return networkType < INITIAL.length ? INITIAL[networkType] : INITIAL[0];
    }

    public void notifyListeners(int elapsedMs, long bytes, long bitrateEstimate) {
        for (SampleListener listener : listeners) {
            listener.onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
        }
    }
}
