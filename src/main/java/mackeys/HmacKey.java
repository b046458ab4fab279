package mackeys;

import drafts.HmacKeyDraft;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/** HMAC parameters (mac.HmacParams is the class): key size, tag size, hash, variant. */
public abstract class HmacKey extends primitives.ParameterSet {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HmacHashType hash;
    public final HmacVariant variant;

    protected HmacKey(Integer keySize, Integer tagSize, HmacHashType hash, HmacVariant variant)
      throws GeneralSecurityException {
        // Checked first, so a short key fails even when the tag size is also bad. A null keySize
        // throws on unboxing.
        if (keySize < 16) {
            throw new InvalidAlgorithmParameterException(
              "Invalid key size in bytes " + keySize + "; must be at least 16 bytes");
        }
        // For example, SHA256 becomes SHA-256, whose digest length is 32; SHA1 becomes SHA-1 with
        // a length of 20.
        int digestSize = MessageDigest.getInstance(hash.name().replace("SHA", "SHA-")).getDigestLength();
        // Tags run from 10 bytes up to the full digest: 10 to 20 for SHA1 and 10 to 64 for SHA512.
        if (tagSize < 10 || tagSize > digestSize) {
            throw new InvalidAlgorithmParameterException("Invalid tag size in bytes " + tagSize + " for " + hash);
        }
        this.keySizeBytes = keySize;
        this.tagSizeBytes = tagSize;
        this.hash = hash;
        this.variant = variant;
    }

    public static HmacKeyDraft newBuilder() {
        return new HmacKeyDraft();
    }
}
