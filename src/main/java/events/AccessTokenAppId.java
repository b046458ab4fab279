package events;

import java.util.Objects;

/** Key of an app's queued events; a new logger for the same token and app finds the same entry. */
public final class AccessTokenAppId {
    public final String accessToken;
    public final String appId;

    public AccessTokenAppId(String accessToken, String appId) {
        this.accessToken = accessToken;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object o) {
        // Equality tolerates nulls: two null tokens match, so loggers without a token share one
        // entry.
        return o instanceof AccessTokenAppId && Objects.equals(((AccessTokenAppId) o).accessToken, accessToken) && Objects.equals(((AccessTokenAppId) o).appId, appId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, as HashMap keys require.
        return Objects.hash(accessToken, appId);
    }
}
