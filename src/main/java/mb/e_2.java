package mb;

import java.nio.ByteBuffer;

/** Receives the answer to a message (null: none). */
public interface e_2 {
    /**
     * A null reply means no answer; lb.i_2 sends one this way.
     */
    void a(ByteBuffer reply);
}
