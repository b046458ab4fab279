package mb;

import java.nio.ByteBuffer;

/** Encodes messages to bytes and back. */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
