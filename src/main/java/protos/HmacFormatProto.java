package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

/** The HmacKeyFormat proto: params (1), key_size (2), version (3). */
public final class HmacFormatProto extends GeneratedMessageLite {
    public static u_2 builder() {
        return new u_2(new HmacFormatProto());
    }

    public static void putParams(HmacFormatProto message, HmacParamsProto params) {
        // The field order differs from HmacKey: here params is field 1 and version is field 3.
        message.fields.put(1, params.f());
    }

    public static void putKeySize(HmacFormatProto message, int keySize) {
        message.fields.put(2, keySize);
    }

    public static HmacFormatProto parse(ByteString data, o_2 registry) throws InvalidProtocolBufferException {
        return parse(new HmacFormatProto(), data);
    }

    /**
     * Parses field 1 on each call; changing the result does not change this message.
     */
    public HmacParamsProto params() throws InvalidProtocolBufferException {
        return parse(new HmacParamsProto(), bytesField(1));
    }

    public int keySize() {
        return intField(2);
    }

    /**
     * Version comes last (3) in this message but first (1) in HmacKey and AesCmacKey.
     */
    public int version() {
        return intField(3);
    }
}
