package z0;

public final class h_2 {
    // The kinds 1..count of an enum stored as ints.
    public static int[] c(int count) {
        // For example, count 3 gives {1, 2, 3} and count 0 gives an empty array.
        int[] kinds = new int[count];
        for (int i = 0; i < count; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }
}
