package la;

import java.util.BitSet;

/** A matrix of modules; module (x, y) is bit y * a + x of c. */
public final class b_2 {
    public final int a;
    public final int b;
    /**
     * Row-major and a modules wide: in a 5-wide matrix, module (2, 1) is bit 7.
     */
    public final BitSet c = new BitSet();

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
