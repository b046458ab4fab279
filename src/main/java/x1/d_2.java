package x1;

/** The state of kind 15; nothing reads it. */
public final class d_2 {
    public d_2(int m, float n, boolean o) {}
}
