package k;

/** Uploader wiring of the transport graph: the providers it is built from. */
public final class m0_2 {
    public final int kind;
    public Object m, n, o, p, q, r, s;

    public m0_2(int kind) {
        this.kind = kind;
    }
}
