package z8;

import java.security.GeneralSecurityException;

/** Gives an engine for an algorithm, choosing the provider. */
public interface g_2 {
    /**
     * Returns Object, so callers cast it to the engine type they expect.
     */
    Object k(String algorithm) throws GeneralSecurityException;
}
