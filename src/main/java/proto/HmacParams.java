package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.u_2;

/** The HmacParams proto: hash (1), tag_size (2). */
public final class HmacParams extends GeneratedMessageLite {
    public static u_2 newBuilder() {
        return new u_2(new HmacParams());
    }

    public static void setHash(HmacParams message, HashType hash) {
        // Stored as the ordinal, so the order of HashType must match the proto numbers.
        message.fields.put(1, hash.ordinal());
    }

    public static void setTagSize(HmacParams message, int tagSize) {
        message.fields.put(2, tagSize);
    }

    public HashType getHash() {
        // Maps the stored number back through that same ordinal order.
        return enumField(HashType.values(), intField(1));
    }

    public int getTagSize() {
        return intField(2);
    }
}
