package x1;

/** Settings of kind 15: a count, a factor and a flag. */
public final class d_2 {
    public final int m;
    public final float n;
    public final boolean o;

    public d_2(int m, float n, boolean o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
