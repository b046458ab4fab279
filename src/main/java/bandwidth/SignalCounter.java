package bandwidth;

import java.util.ArrayList;

/** Weighted samples for a sliding percentile. */
public final class SignalCounter {
    public final ArrayList<long[]> samples = new ArrayList<>();
    /**
     * Starts at -1, while nextIndex and totalWeight start at 0.
     */
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
