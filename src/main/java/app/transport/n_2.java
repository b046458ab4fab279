package app.transport;

import java.nio.ByteBuffer;

/**
 * Kind 24: an event channel. A sets the stream handler that the channel's "listen" and "cancel"
 * calls reach; the channel is the sink that sends each event as a success envelope.
 */
public final class n_2 implements mb.d_2, mb.g_2 {
    public final mb.f m;
    public final String n;
    public final mb.MethodCodec o;
    public final int kind;
    public mb.h_2 p;

    public n_2(mb.f m, String n, mb.MethodCodec o, int kind) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.kind = kind;
    }

    /**
     * A null handler unregisters the channel from m. Otherwise this object receives the channel's
     * messages.
     */
    public void A(mb.h_2 handler) {
        p = handler;
        m.a(n, handler == null ? null : this);
    }

    @Override
    public void a(ByteBuffer message, mb.e_2 reply) {
        mb.m_2 call = o.decodeMethodCall(message);
        ByteBuffer answer = null;
        try {
            // Any other method name leaves answer null, and reply is handed null.
            if ("listen".equals(call.a)) {
                p.d(call.b, this);
                answer = o.encodeSuccessEnvelope(null);
            } else if ("cancel".equals(call.a)) {
                p.onCancel();
                answer = o.encodeSuccessEnvelope(null);
            }
        } catch (RuntimeException e) {
            answer = o.encodeErrorEnvelope("error", e.getMessage(), null);
        }
        reply.a(answer);
    }

    @Override
    public void a(Object event) {
        // Each event is sent without a reply callback.
        m.b(n, o.encodeSuccessEnvelope(event), null);
    }
}
