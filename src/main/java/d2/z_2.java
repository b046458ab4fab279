package d2;

import java.net.URL;

/** Backend answer: HTTP code a, redirect b, wait time c in milliseconds. */
public final class z_2 {
    public final int a;
    public final URL b;
    public final long c;

    /**
     * No validation: a may be any int, b may be null, and c may be negative.
     */
    public z_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
