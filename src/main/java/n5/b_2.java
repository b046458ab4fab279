package n5;

import java.util.HashMap;
import java.util.Map;

/** Model built from its weights; m renames file keys to model keys (a key mapped to null makes the file unusable). */
public final class b_2 {
    public static final HashMap m = new HashMap();
    public final Map a;

    /** Every model key that m names must be among the weights. */
    public b_2(Map weights) {
        for (Object key : m.values()) {
            // Keys mapped to null are skipped here. Every other mapped key must be present, or
            // construction fails.
            if (key != null && !weights.containsKey(key)) {
                throw new IllegalArgumentException("Missing weights: " + key);
            }
        }
        this.a = weights;
    }
}
