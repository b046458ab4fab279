package mb;

import android.util.Log;

/** Method channel: calls arriving on the channel name are decoded and given to the handler. */
public final class p_2 {
    public final f m;
    public final String n;
    public final MethodCodec o;

    public p_2(f m, String n, MethodCodec o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** Sets the handler (null removes it); an uncaught RuntimeException is answered as "error". */
    public void b(n_2 handler) {
        m.a(n, handler == null ? null : (message, reply) -> {
            try {
                // Decoding sits inside the try, so a corrupt call is answered as well. The stack
                // trace text goes back as details.
                handler.onMethodCall(o.decodeMethodCall(message), new lb.i_2(o, reply));
            } catch (RuntimeException e) {
                reply.a(o.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }
}
