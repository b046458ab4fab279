// Stands in for Play services' GoogleSignInOptions: the sign-in options stored as JSON.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInOptions {
    public final ArrayList<String> scopes = new ArrayList<>();
    public String accountName;
    public boolean idTokenRequested;
    public String serverClientId;

    /** Parses stored options; an empty string gives null, a malformed one throws. */
    public static GoogleSignInOptions b(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject o = new JSONObject(json);
        GoogleSignInOptions options = new GoogleSignInOptions();
        JSONArray scopes = o.getJSONArray("scopes");
        for (int i = 0; i < scopes.length(); i++) {
            options.scopes.add(scopes.getString(i));
        }
        options.accountName = o.optString("accountName", null);
        options.idTokenRequested = o.getBoolean("idTokenRequested");
        options.serverClientId = o.optString("serverClientId", null);
        return options;
    }
}
