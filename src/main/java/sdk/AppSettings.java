package sdk;

import java.util.Collection;
import java.util.Date;

/** An access token. */
public final class AppSettings {
    public static final Date DEFAULT_DATE = new Date(Long.MAX_VALUE);
    public final String token;
    public final String applicationId;
    public final String userId;
    public final Collection permissions;
    public final Date expires;

    public AppSettings(String token, String applicationId, String userId, Collection permissions, Collection declinedPermissions, Collection expiredPermissions, Object source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.expires = expires;
    }
}
