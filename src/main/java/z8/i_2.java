package z8;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes an engine for an algorithm from one provider (null: the default one). */
public interface i_2 {
    /**
     * Null stands for the default provider, as CipherWrapper shows.
     */
    Object a(String algorithm, Provider provider) throws GeneralSecurityException;
}
