package enums;

/** Enum constants stored as 1-based ints (0 is null). */
public final class TypeUtils {
    public static int ordinal(int value) {
        // For example, 1 gives ordinal 0, and 0 (null) gives -1.
        return value - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // count 3 gives {1, 2, 3}.
            values[i] = i + 1;
        }
        return values;
    }
}
