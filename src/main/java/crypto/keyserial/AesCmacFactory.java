/*
 * Checks that AES-CMAC is usable before handing back a new factory: FIPS support first, then an
 * AESCMAC Mac from the given provider, then the parameters and key bytes.
 */
package crypto.keyserial;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import secrets.SecretBytes;

import logging.Logs;

import fips.FipsMode;

import mackeys.AesCmacParameters;

public final class AesCmacFactory {

    public static AesCmacFactory create(AesCmacParameters parameters, Provider provider)
      throws GeneralSecurityException {
        AesCmacFactory factory = new AesCmacFactory();

        // When FipsMode.supports(1) is false, a warning is logged and null is returned, so callers
        // must handle null.
        if (!FipsMode.supports(1)) {
            Logs.warn("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        }

        try {
            Mac.getInstance("AESCMAC", provider);
        } catch (NoSuchAlgorithmException e) {
            throw new GeneralSecurityException("AES-CMAC not available.", e);
        }

        parameters.params.isValid();

        new SecretKeySpec(((SecretBytes) parameters.secret.value).getBytes(),
            "AES");

        return factory;
    }
}
