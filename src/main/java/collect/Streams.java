package collect;

import java.util.ArrayList;

public final class Streams {
    /** The items followed by extra. */
    public static ArrayList<Object> merge(Iterable<?> items, Object extra) {
        ArrayList<Object> merged = new ArrayList<>();
        for (Object item : items) {
            merged.add(item);
        }
        // extra is always appended last, even when items is empty.
        merged.add(extra);
        return merged;
    }
}
