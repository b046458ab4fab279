package location.geolocator;

/** Called with whether a feature is on. */
public interface FeatureCallback {
    /**
     * Receives true when the crash shield is on and false otherwise.
     */
    void setCrashShield(boolean enabled);
}
