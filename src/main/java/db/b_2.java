package db;

import java.nio.ByteBuffer;

/** Dart executor: the messenger the system channels are built on; passes everything to m. */
public final class b_2 implements mb.f {
    public final mb.f m;

    public b_2(mb.f m) {
        this.m = m;
    }

    @Override
    public void a(String channel, mb.d_2 handler) {
        // Registration and sending go to m unchanged, on the caller's thread.
        m.a(channel, handler);
    }

    @Override
    public void b(String channel, ByteBuffer message, mb.e_2 reply) {
        m.b(channel, message, reply);
    }
}
