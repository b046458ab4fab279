package z8;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/** Makes a Cipher from the provider given, or from the default one when it is null. */
public final class CipherWrapper implements i_2 {
    @Override
    public Object a(String algorithm, Provider provider) throws GeneralSecurityException {
        // A null provider lets Cipher.getInstance pick the first installed provider that supports
        // the algorithm.
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
