package lb;

/** Result of a method call: encodes the answer with the channel's codec and sends it back. */
public final class i_2 implements mb.o_2 {
    public final mb.MethodCodec m;
    public final mb.e_2 n;

    public i_2(mb.MethodCodec m, mb.e_2 n) {
        this.m = m;
        this.n = n;
    }

    @Override
    public void a() {
        // Sends a null reply, meaning no answer, rather than an encoded empty result.
        n.a(null);
    }

    @Override
    public void b(String code, String message, Object details) {
        // Errors are encoded with the same codec as successes.
        n.a(m.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void c(Object result) {
        n.a(m.encodeSuccessEnvelope(result));
    }
}
