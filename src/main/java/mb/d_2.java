package mb;

import java.nio.ByteBuffer;

/** Handles the messages of a channel; answers through the reply. */
public interface d_2 {
    void a(ByteBuffer message, e_2 reply);
}
