package mac;

import builders.GenericBuilder;

import mackeys.AesCmacVariant;

public final class CmacParams extends mackeys.AesCmacKey {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final AesCmacVariant variant;

    public CmacParams(int keySizeBytes, int tagSizeBytes, AesCmacVariant variant) {
        // Nothing is checked here; the size rules are applied only by isValid.
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    public static GenericBuilder builder() {
        return new GenericBuilder(4);
    }

    /** AES-128 or AES-256 keys, tags of 10 to 16 bytes. */
    public boolean isValid() {
        // Both rules must hold: a 32-byte key with a 16-byte tag passes, but a 24-byte key or a
        // 9-byte tag fails.
        return (keySizeBytes == 16 || keySizeBytes == 32) && tagSizeBytes >= 10 && tagSizeBytes <= 16;
    }
}
