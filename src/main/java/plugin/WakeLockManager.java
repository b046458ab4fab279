package plugin;

import java.util.ArrayList;
import java.util.HashMap;

import sdk.AppSettings;

/** Turns an access token into the map that the plugin answers with. */
public final class WakeLockManager {
    public static HashMap<String, Object> fromSettings(AppSettings token) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("token", token.token);
        result.put("userId", token.userId);
        result.put("applicationId", token.applicationId);
        // A missing expiry becomes null; otherwise the map holds its getTime value.
        result.put("expires", token.expires == null ? null : token.expires.getTime());
        // A new list, so changing the answer never touches the token's permissions.
        result.put("grantedPermissions", new ArrayList<>(token.permissions));
        return result;
    }
}
