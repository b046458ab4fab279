package protos;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.u_2;

import proto.HashType;

/** The HmacParams proto as the key-format code names it: hash (1), tag_size (2). */
public final class HmacParamsProto extends GeneratedMessageLite {
    public static u_2 builder() {
        return new u_2(new HmacParamsProto());
    }

    public static void putHash(HmacParamsProto message, HashType hash) {
        // Uses the same field numbers and ordinal encoding as proto.HmacParams. Keep the two in
        // step.
        message.fields.put(1, hash.ordinal());
    }

    public static void putTagSize(HmacParamsProto message, int tagSize) {
        message.fields.put(2, tagSize);
    }

    public HashType hash() {
        // The stored number goes back through HashType's ordinal order; no other range check is
        // made here.
        return enumField(HashType.values(), intField(1));
    }

    public int tagSize() {
        return intField(2);
    }
}
