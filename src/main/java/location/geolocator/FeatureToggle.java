package location.geolocator;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The features the server's configuration turned on; all are off until it does. */
public final class FeatureToggle {
    public static final Set<Feature> enabled = Collections.synchronizedSet(EnumSet.noneOf(Feature.class));

    public static boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
