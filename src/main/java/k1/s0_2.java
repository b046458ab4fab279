package k1;

/** Track group of a tracks. */
public final class s0_2 {
    public final int a;

    public s0_2(int a) {
        this.a = a;
    }
}
