package keyinternal;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

/** Key managers registered by type URL. */
public final class Registries {
    public static final Registries legacyManagers = new Registries();

    /**
     * Keyed by type URL. The concurrent map lets lookups run without a lock while managers are
     * added.
     */
    public final ConcurrentHashMap<String, LegacyManager> managers = new ConcurrentHashMap<>();

    public LegacyManager lookup(Class primitive, String typeUrl) throws GeneralSecurityException {
        LegacyManager manager = managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        // The class must match exactly, so a subclass or interface of the registered primitive is
        // rejected.
        if (!primitive.equals(manager.primitive)) {
            throw new GeneralSecurityException(
              "Primitive type " + primitive.getName() + " not supported by key manager of type " + typeUrl);
        }
        return manager;
    }
}
