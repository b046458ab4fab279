package s5;

import android.net.Uri;
import android.os.Bundle;

public final class l0_2 {
    // https URI on authority and path with the bundle's string values as the query.
    public static Uri a(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value instanceof String) {
                builder.appendQueryParameter(key, (String) value);
            }
        }
        return builder.build();
    }
}
