package k;

import java.nio.ByteBuffer;

/**
 * Multi-role: a channel holder whose o is the plugin behind it, a message reply (n codec, o binary
 * reply), or (kind 20) the event store's provider (n the Context, o the package name).
 */
public final class d_2 implements bc.a_2 {
    public final int m;
    public final Object n;
    public Object o;

    public d_2(Object n, Object o, int m, boolean unused) {
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** Kind 20: the SQLite event store of the package. */
    @Override
    public Object get() {
        return new o6.f((android.content.Context) ((bc.a_2) n).get(), ((bc.a_2) o).get() + ".transport.db", new o6.Clock());
    }

    /** Reply role: encodes the answer with the codec and hands it to the binary reply. */
    public void h(Object reply) {
        ByteBuffer encoded = ((mb.MessageCodec) n).encodeMessage(reply);
        ((mb.e_2) o).a(encoded);
    }
}
