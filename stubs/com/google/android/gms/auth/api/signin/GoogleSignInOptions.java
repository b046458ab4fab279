// Stands in for Play services' GoogleSignInOptions: the sign-in options stored as JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInOptions {
    /** Parses stored options (a JSON object with a "scopes" array); an empty string gives null, a malformed one throws. */
    public static GoogleSignInOptions b(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        new JSONObject(json).getJSONArray("scopes");
        return new GoogleSignInOptions();
    }
}
