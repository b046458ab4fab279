package location.geolocator;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Parcel and bundle helpers. */
public final class ControlUri {
    /** Reads a map written by writeStringMap; a size of -1 stands for an absent map. */
    public static HashMap readStringMap(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        // Keeps insertion order, so entries come back in the order they were written.
        HashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            // The key is read before the value, matching the order writeStringMap uses.
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    public static void writeStringMap(Parcel parcel, Map<String, String> map) {
        if (map == null) {
            // Writing -1 lets readStringMap tell a null map from an empty one, which is written as
            // 0.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    /**
     * The date that the bundle keeps under key as seconds since the epoch (a long, or a string of
     * digits); 0 means no expiry (Long.MAX_VALUE ms); an absent or malformed value gives null.
     */
    public static Date getDate(Bundle bundle, String key, Date base) {
        // A null bundle or a missing key falls through to the final else and gives null.
        Object value = bundle == null ? null : bundle.get(key);
        long seconds;
        if (value instanceof Long) {
            seconds = (Long) value;
        } else if (value instanceof String) {
            try {
                seconds = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        // Seconds count from base: a base of 1000 ms plus 60 s gives 61000 ms.
        return seconds == 0 ? new Date(Long.MAX_VALUE) : new Date(base.getTime() + seconds * 1000L);
    }
}
