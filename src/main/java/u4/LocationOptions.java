package u4;

public final class LocationOptions {
    public final boolean d;

    public LocationOptions(boolean useMslAltitude) {
        // Fixed at construction, so the options cannot change afterwards.
        d = useMslAltitude;
    }
}
