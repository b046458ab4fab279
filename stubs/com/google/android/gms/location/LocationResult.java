// Stands in for Play services' LocationResult: the locations (m, oldest first) of one fused-location update.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
    public final List m;

    public LocationResult(List locations) {
        m = locations;
    }
}
