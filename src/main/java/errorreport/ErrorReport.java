package errorreport;

import org.json.JSONException;
import org.json.JSONObject;

/** One kept error report: its file, message and timestamp; uploaded as its JSON text. */
public final class ErrorReport {
    public String fileName;
    public Long timestamp;
    public String message;

    @Override
    public String toString() {
        try {
            // JSONObject.put with a null value removes the key, so a null timestamp or message is
            // left out.
            return new JSONObject().put("timestamp", timestamp).put("error_message", message).toString();
        } catch (JSONException e) {
            // Falls back to an empty JSON object.
            return "{}";
        }
    }
}
