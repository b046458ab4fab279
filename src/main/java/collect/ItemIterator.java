package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ItemIterator implements Iterator<Object> {
    private final ImmutableList list;
    private int index;

    public ItemIterator(ImmutableList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // Compares against the list's size on every call.
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the current item, then moves the index on by one.
        return list.get(index++);
    }
}
