package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

import java.nio.charset.StandardCharsets;

import proto.OutputPrefixType;

public final class TemplateProtoBuilder extends u_2 {
    TemplateProtoBuilder(TemplateProto template) {
        super(template);
    }

    public void withTypeUrl(String typeUrl) {
        // Encoded as UTF-8, the charset typeUrl() decodes with.
        byte[] bytes = typeUrl.getBytes(StandardCharsets.UTF_8);
        // Every setter calls e() before touching n's fields. Keep that order in new setters.
        e();
        n.fields.put(1, i_2.d(bytes, 0, bytes.length));
    }

    public void withValue(ByteString value) {
        e();
        n.fields.put(2, value);
    }

    public void withPrefixKind(OutputPrefixType prefixKind) {
        e();
        // Stores the position number, which prefixKind() maps back.
        n.fields.put(3, prefixKind.getNumber());
    }
}
