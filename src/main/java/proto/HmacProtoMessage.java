package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.u_2;

/** The HmacKey proto: version (1), params (2), key_value (3). */
public final class HmacProtoMessage extends GeneratedMessageLite {
    public static u_2 newBuilder() {
        return new u_2(new HmacProtoMessage());
    }

    public static void setParams(HmacProtoMessage message, HmacParams params) {
        // Field 2 is stored as bytes and parsed again on every read, not kept as a live message.
        message.fields.put(2, params.f());
    }

    public static void setKeyValue(HmacProtoMessage message, ByteString keyValue) {
        message.fields.put(3, keyValue);
    }

    public static HmacProtoMessage parseFrom(ByteString data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
        return parse(new HmacProtoMessage(), data);
    }

    /**
     * The version is returned as stored; nothing here checks it.
     */
    public int getVersion() {
        return intField(1);
    }

    /**
     * Parses field 2 into a new message on each call. Edits to the result are not written back.
     */
    public HmacParams getParams() throws InvalidProtocolBufferException {
        return parse(new HmacParams(), bytesField(2));
    }

    public ByteString getKeyValue() {
        return bytesField(3);
    }
}
