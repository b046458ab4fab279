package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

/** The AesCmacKey proto: version (1), key_value (2), params (3). */
public final class CmacKeyProto extends GeneratedMessageLite {
    public static u_2 builder() {
        return new u_2(new CmacKeyProto());
    }

    public static void putKeyValue(CmacKeyProto message, ByteString keyValue) {
        // key_value is field 2 and params is field 3, the reverse of HmacKey, where params is 2
        // and key_value is 3.
        message.fields.put(2, keyValue);
    }

    public static void putParams(CmacKeyProto message, CmacParamsProto params) {
        message.fields.put(3, params.f());
    }

    public static CmacKeyProto parse(ByteString data, o_2 registry) throws InvalidProtocolBufferException {
        return parse(new CmacKeyProto(), data);
    }

    public int version() {
        return intField(1);
    }

    public ByteString keyValue() {
        return bytesField(2);
    }

    /**
     * Each call parses field 3 afresh, so the result is a new message every time, detached from
     * this one.
     */
    public CmacParamsProto params() throws InvalidProtocolBufferException {
        return parse(new CmacParamsProto(), bytesField(3));
    }
}
