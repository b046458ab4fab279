package lb;

import java.nio.ByteBuffer;

/** Platform view creation request: id, view type, top/left/width/height, direction, display mode, params. */
public final class d_2 {
    public final int a;
    public final String b;
    /**
     * These are top, left, width and height, in that order.
     */
    public final double c, d, e, f;
    /**
     * g is the direction and h is the display mode.
     */
    public final int g, h;
    /**
     * i holds the creation params as bytes.
     */
    public final ByteBuffer i;

    public d_2(int a, String b, double c, double d, double e, double f, int g, int h, ByteBuffer i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
