package f6;

/** Data-transport backend: a encodes requests (its n is a k9.d_2 config), g is the read timeout in ms. */
public final class b_2 {
    public final a4.f a;
    public final int g;

    public b_2(a4.f a, int g) {
        this.a = a;
        this.g = g;
    }
}
