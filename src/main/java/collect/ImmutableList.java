package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An immutable list; HeaderMap is the implementation. */
public abstract class ImmutableList extends AbstractList<Object> implements RandomAccess {
    // Declared here, not in HeaderMap, so that they exist before emptyHolder is built.
    public static final HeaderMap EMPTY = new HeaderMap(new Object[0]);
    /**
     * The same object as EMPTY.
     */
    public static final HeaderMap INSTANCE = EMPTY;
    public static final EmptyListHolder emptyHolder = new EmptyListHolder();
    public static final ItemIterator EMPTY_ITERATOR = emptyHolder;

    public static ImmutableList copyOf(Iterable items) {
        // An immutable input is returned as it is, with no copy.
        if (items instanceof ImmutableList) {
            return (ImmutableList) items;
        }
        ListBuilder builder = new ListBuilder(4);
        // A null item throws NullPointerException from add.
        for (Object item : items) {
            builder.add(item);
        }
        return builder.build();
    }

    public static HeaderMapBuilder builder() {
        return new HeaderMapBuilder();
    }

    public ItemIterator iterate() {
        return new ItemIterator(this, 0);
    }
}
