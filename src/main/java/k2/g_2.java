package k2;

/** One track of a group with its renderer support value e. */
public final class g_2 {
    public final int a;
    public final k1.s0_2 b;
    public final int c;
    public final j_2 d;
    public final int e;

    public g_2(int a, k1.s0_2 b, int c, j_2 d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
