package k;

/** Uploader wiring of the transport graph: the providers it is built from (o the event store). */
public final class m0_2 implements bc.a_2 {
    public final int kind;
    public Object m, n, o, p, q, r, s;

    public m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new n6.i_2((o6.f) ((bc.a_2) o).get());
    }
}
