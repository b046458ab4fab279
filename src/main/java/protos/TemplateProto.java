package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.nio.charset.StandardCharsets;

import proto.OutputPrefixType;

/** The KeyTemplate proto: type_url (1), value (2), output_prefix_type (3). */
public final class TemplateProto extends GeneratedMessageLite {
    public static TemplateProtoBuilder builder() {
        return new TemplateProtoBuilder(new TemplateProto());
    }

    public String typeUrl() {
        // type_url is stored as UTF-8 bytes and decoded here with the same charset withTypeUrl
        // uses.
        return new String(bytesField(1).f(), StandardCharsets.UTF_8);
    }

    public ByteString value() {
        return bytesField(2);
    }

    public OutputPrefixType prefixKind() {
        // The stored number maps back by its position in OutputPrefixType.
        return enumField(OutputPrefixType.values(), intField(3));
    }
}
