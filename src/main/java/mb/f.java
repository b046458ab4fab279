package mb;

import java.nio.ByteBuffer;

/** Carries binary messages on named channels: a sets a channel's handler (null removes it), b sends. */
public interface f {
    void a(String channel, d_2 handler);

    void b(String channel, ByteBuffer message, e_2 reply);
}
