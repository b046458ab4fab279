package mb;

import java.nio.ByteBuffer;

/** Encodes method calls and their result envelopes to bytes and back. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(m_2 call);

    m_2 decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    /**
     * lb.i_2 uses this for errors and encodeSuccessEnvelope for results.
     */
    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);
}
