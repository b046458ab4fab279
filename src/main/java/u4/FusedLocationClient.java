package u4;

// b: its location callback, c: the updates it is registered with, d: NMEA enricher, g: error callback, h: position listener.
public final class FusedLocationClient {
    /**
     * Fields are public and unsynchronized; each stays null until assigned.
     */
    public Object b;
    public LocationUpdates c;
    public PositionListener d;
    public ErrorCallback g;
    public PositionListener h;
}
