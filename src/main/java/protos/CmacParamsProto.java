package protos;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.u_2;

/** The AesCmacParams proto: tag_size (1). */
public final class CmacParamsProto extends GeneratedMessageLite {
    public static u_2 builder() {
        return new u_2(new CmacParamsProto());
    }

    public static void putTagSize(CmacParamsProto message, int tagSize) {
        // tag_size is field 1 here; in HmacParams the same name is field 2.
        message.fields.put(1, tagSize);
    }

    public int tagSize() {
        return intField(1);
    }
}
