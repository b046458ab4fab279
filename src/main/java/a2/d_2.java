package a2;

/** A call state: in-progress flag m, pending item holder n and reporter o; guarded by itself. */
public final class d_2 {
    /**
     * These fields are public, so every caller must synchronize on this instance itself.
     */
    public boolean m;
    public b7.j_2 n;
    public v7.a_2 o;
}
