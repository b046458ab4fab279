package mac;

import java.security.GeneralSecurityException;

import mackeys.HmacHashType;
import mackeys.HmacVariant;

import support.SlotBuilder;

public final class HmacParams extends mackeys.HmacKey {
    public HmacParams(Integer keySize, Integer tagSize, HmacHashType hash, HmacVariant variant)
      throws GeneralSecurityException {
        // The superclass rejects keys under 16 bytes and tags outside 10 bytes to the hash's
        // digest size.
        super(keySize, tagSize, hash, variant);
    }

    public static SlotBuilder builder() {
        return new SlotBuilder();
    }
}
