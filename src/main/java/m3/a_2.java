package m3;

/** Cues with their timing: start b, duration c and end d, in microseconds. */
public final class a_2 {
    public final f8.j0_2 a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(f8.j0_2 a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
        // The end is derived: a start of 1000 µs plus a duration of 500 µs gives 1500 µs.
        this.d = b + c;
    }
}
