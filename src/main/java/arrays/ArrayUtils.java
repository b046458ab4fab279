package arrays;

import java.util.Objects;

public final class ArrayUtils {
    /**
     * Objects.equals lets null match a null element. A null array throws.
     */
    public static boolean contains(Object[] array, Object value) {
        for (Object item : array) {
            if (Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }
}
