package k;

import java.nio.ByteBuffer;

/** Multi-role: a channel holder whose o is the plugin behind it, or a message reply (n codec, o binary reply). */
public final class d_2 {
    public final int m;
    public final Object n;
    public Object o;

    public d_2(Object n, Object o, int m, boolean unused) {
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** Reply role: encodes the answer with the codec and hands it to the binary reply. */
    public void h(Object reply) {
        ByteBuffer encoded = ((mb.MessageCodec) n).encodeMessage(reply);
        ((mb.e_2) o).a(encoded);
    }
}
