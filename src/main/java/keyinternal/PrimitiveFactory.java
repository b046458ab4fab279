package keyinternal;

import java.security.GeneralSecurityException;

import model.KeyBase;

public interface PrimitiveFactory {
    /**
     * Throws GeneralSecurityException when no primitive can be built for the key.
     */
    Object createPrimitive(KeyBase key) throws GeneralSecurityException;
}
