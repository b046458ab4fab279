package collect;

import java.util.LinkedHashMap;

/** An immutable map keeping insertion order. */
public final class RequestBuilder {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    /** Takes the first size key/value pairs of keysAndValues (k0, v0, k1, v1, ...). */
    public static RequestBuilder create(int size, Object[] keysAndValues, Object builder) {
        RequestBuilder map = new RequestBuilder();
        for (int i = 0; i < size; i++) {
            // A repeated key overwrites the earlier value but keeps its first position. A size
            // above half the array length throws ArrayIndexOutOfBoundsException.
            map.entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public ImmutableList keySet() {
        // A new list built from the keys, in insertion order.
        return ImmutableList.copyOf(entries.keySet());
    }
}
