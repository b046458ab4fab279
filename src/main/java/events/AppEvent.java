package events;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppEvent {
    public final JSONObject json = new JSONObject();

    public AppEvent(String name, Bundle parameters, boolean implicit) {
        try {
            json.put("_eventName", name);
            if (implicit) {
                // Stored as the string "1", and absent for explicit events.
                json.put("_implicitlyLogged", "1");
            }
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    // Values become strings: 3 gives "3", and null gives "null". A parameter named
                    // _eventName replaces the name.
                    json.put(key, String.valueOf(parameters.get(key)));
                }
            }
        } catch (JSONException e) {
            // JSONException surfaces unchecked, as an IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
