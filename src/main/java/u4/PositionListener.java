package u4;

import android.location.Location;

public interface PositionListener {
    void a(Location location);
}
