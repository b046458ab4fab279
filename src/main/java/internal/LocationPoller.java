package internal;

import android.location.Location;
import android.location.LocationManager;
import java.util.function.Consumer;

/** Reads the provider's last known location and hands it on. */
public final class LocationPoller {
    public final LocationManager manager;
    public final String provider;
    public final Consumer<Location> callback;

    public LocationPoller(LocationManager manager, String provider, Consumer<Location> callback) {
        this.manager = manager;
        this.provider = provider;
        this.callback = callback;
    }

    public static void poll(LocationPoller poller) {
        Location location = poller.manager.getLastKnownLocation(poller.provider);
        if (location != null) {
            poller.callback.accept(location);
        }
    }
}
