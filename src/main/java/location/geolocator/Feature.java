package location.geolocator;

/** Features that the server's configuration turns on. */
public enum Feature {
    /**
     * Both start off; only adding one to FeatureToggle.enabled turns it on.
     */
    CrashShield,
    ThreadCheck
}
