package k2;

/** Makes the track entries of one track group. */
public interface n_2 {
    f8.d1_2 b(int groupIndex, k1.s0_2 group, int[] support);
}
