package drafts;

import java.security.GeneralSecurityException;

import mac.HmacParams;

import mackeys.HmacHashType;
import mackeys.HmacKey;
import mackeys.HmacVariant;

/** Builds HMAC parameters. */
public final class HmacKeyDraft {
    public Integer keySize;
    public Integer tagSize;
    public HmacHashType hashType;
    public HmacVariant variant;

    public HmacKey build() throws GeneralSecurityException {
        // Unset fields are passed on as null. Building may throw GeneralSecurityException.
        return new HmacParams(keySize, tagSize, hashType, variant);
    }
}
