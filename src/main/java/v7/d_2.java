package v7;

/** Kind 0: the callback binder sent with a v7 call; m is the call's task source. */
public final class d_2 extends p7.j_2 {
    public final int kind;
    public final c8.j_2 m;

    public d_2(int kind, c8.j_2 m) {
        this.kind = kind;
        this.m = m;
    }
}
