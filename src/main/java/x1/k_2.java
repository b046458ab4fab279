package x1;

// Period merging the children F: D children are still preparing, E gets the merged track groups, C is told.
public final class k_2 implements h2.g1_2 {
    public final MediaPeriodCallback C;
    public int D;
    public h2.m1_2 E;
    public final r_2[] F;

    public k_2(MediaPeriodCallback callback, r_2... children) {
        C = callback;
        F = children;
        // Every child starts out preparing; an empty array starts the count at zero.
        D = children.length;
    }
}
