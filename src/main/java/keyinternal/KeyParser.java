package keyinternal;

import java.security.GeneralSecurityException;

import model.KeyBase;

/** Parses a serialized key (HmacKeyManager kind 1, ModalDispatcher). */
public interface KeyParser {
    /**
     * Throws GeneralSecurityException when the serialized key cannot be turned into a key.
     */
    KeyBase parseKey(Serialized serialized) throws GeneralSecurityException;
}
