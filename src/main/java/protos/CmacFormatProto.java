package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

/** The AesCmacKeyFormat proto: key_size (1), params (2). */
public final class CmacFormatProto extends GeneratedMessageLite {
    public static u_2 builder() {
        return new u_2(new CmacFormatProto());
    }

    /**
     * key_size is field 1 here, while in HmacKeyFormat it is field 2. The numbers must match the
     * wire format.
     */
    public static void putKeySize(CmacFormatProto message, int keySize) {
        message.fields.put(1, keySize);
    }

    public static void putParams(CmacFormatProto message, CmacParamsProto params) {
        message.fields.put(2, params.f());
    }

    public static CmacFormatProto parse(ByteString data, o_2 registry) throws InvalidProtocolBufferException {
        return parse(new CmacFormatProto(), data);
    }

    public int keySize() {
        return intField(1);
    }

    /**
     * Parses field 2 on every call. Edits to the returned params are not written back.
     */
    public CmacParamsProto params() throws InvalidProtocolBufferException {
        return parse(new CmacParamsProto(), bytesField(2));
    }
}
