package u1;

// Segment index of a representation: time, number and count mappings of its segments.
public interface h_2 {
    long a(long segmentNum);

    long b(long timeUs, long periodDurationUs);

    long e(long segmentNum, long periodDurationUs);

    long i(long periodDurationUs, long nowUnixTimeUs);

    long m(long periodDurationUs, long nowUnixTimeUs);

    v1.j_2 n(long segmentNum);

    boolean q();

    long u();

    long x(long periodDurationUs);

    long A(long periodDurationUs, long nowUnixTimeUs);
}
