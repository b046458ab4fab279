package collect;

/** The array-backed immutable list (EMPTY and INSTANCE are declared in ImmutableList). */
public final class HeaderMap extends ImmutableList {
    private final Object[] items;

    public HeaderMap(Object[] items) {
        // Keeps the array without copying, so callers must not change it afterwards.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
