package keyinternal;

import java.security.GeneralSecurityException;

import model.KeyBase;

/** Serializes a key (HmacKeyManager kind 0, ModalDispatcher). */
public interface KeyWriter {
    /**
     * Throws GeneralSecurityException when the key cannot be written as a record.
     */
    KeyRecord createKeyData(KeyBase key) throws GeneralSecurityException;
}
