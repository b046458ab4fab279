package location.geolocator;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The features turned on; all are off until added. */
public final class FeatureToggle {
    /**
     * Single calls on the synchronized wrapper are thread-safe, but iterating over it needs a lock
     * on the set.
     */
    public static final Set<Feature> enabled = Collections.synchronizedSet(EnumSet.noneOf(Feature.class));

    public static boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
