package collect;

import java.util.ArrayList;
import java.util.Objects;

public class ListBuilder {
    private final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public ListBuilder add(Object item) {
        // Nulls are rejected here, at add, rather than at build.
        items.add(Objects.requireNonNull(item));
        return this;
    }

    public HeaderMap build() {
        // build copies into a new array, so adding more later does not change lists already built.
        return new HeaderMap(items.toArray());
    }
}
