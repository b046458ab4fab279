package keyinternal;

import java.security.Provider;
import java.security.Security;

/** The Conscrypt provider under one of its names, or null. */
public final class ProviderSource {
    public static Provider get() {
        // The names are tried in this order, and the first one installed wins. If none is
        // installed, the result is null.
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }
}
