package n1;

/** Consumes one value. */
public interface f {
    /**
     * Caption extraction in p2.b_2 passes m3.g_2 samples to this.
     */
    void accept(Object value);
}
