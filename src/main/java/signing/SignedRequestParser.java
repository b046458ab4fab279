package signing;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a signed request: "signature.payload", the payload base64url-encoded JSON. */
public final class SignedRequestParser {
    /** The payload's user id, or null when the request is malformed. */
    public static String parse(String signedRequest) {
        // split drops trailing empty strings, so "sig." yields one part and is rejected here.
        String[] parts = signedRequest.split("\\.");
        if (parts.length != 2) {
            return null;
        }
        try {
            // Expects no padding and no line breaks; bad base64 throws IllegalArgumentException,
            // which is caught below.
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            // optString with a null fallback returns null when user_id is absent.
            return new JSONObject(new String(payload, "UTF-8")).optString("user_id", null);
        } catch (IllegalArgumentException | JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}
