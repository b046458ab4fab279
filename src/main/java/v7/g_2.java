package v7;

/** A v7 client's shared state. */
public final class g_2 {
    public final a2.d_2 f;

    public g_2(a2.d_2 f) {
        this.f = f;
    }
}
