package builders;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import mac.CmacKey;
import mac.CmacParams;

import mackeys.AesCmacVariant;

import secure.SecretHolder;

/** Builds AES-CMAC parameters (buildParams: sizes, variant in extra) or, kind 5, keys (buildKey: base, secret, id requirement in extra). */
public final class GenericBuilder {
    public final int kind;
    public Integer keySize;
    public Integer tagSize;
    public Object extra;
    public SecretHolder secret;
    public CmacParams base;

    public GenericBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    public CmacParams buildParams() throws GeneralSecurityException {
        // Here extra must hold an AesCmacVariant, else ClassCastException. Null sizes depend on
        // the CmacParams constructor.
        CmacParams params = new CmacParams(keySize, tagSize, (AesCmacVariant) extra);
        // Whether the sizes are accepted is decided only by CmacParams.isValid.
        if (!params.isValid()) {
            throw new InvalidAlgorithmParameterException(
              "Invalid AES-CMAC key size " + keySize + " or tag size " + tagSize);
        }
        return params;
    }

    public CmacKey buildKey() throws GeneralSecurityException {
        // Here extra is the id requirement: it must be null exactly when the base variant is RAW.
        // extra means different things in the two build methods.
        if ((base.variant != AesCmacVariant.RAW) != (extra != null)) {
            throw new GeneralSecurityException("The id requirement does not match the variant");
        }
        // extra must be an Integer here, else ClassCastException.
        return new CmacKey(base, secret, (Integer) extra);
    }
}
