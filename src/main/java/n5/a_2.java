package n5;

/** Float tensor of shape a, data c in row-major order. */
public final class a_2 {
    public final int[] a;
    public final float[] c;

    public a_2(int[] a) {
        this.a = a;
        // The size is the product of the dimensions, e.g. {2,3,4} → 24 and {} → 1.
        int size = 1;
        for (int d : a) {
            size *= d;
        }
        this.c = new float[size];
    }
}
