package collect;

/** The iterator over the empty list. */
public final class EmptyListHolder extends ItemIterator {
    public EmptyListHolder() {
        // Iterates EMPTY from index 0, so hasNext is always false.
        super(ImmutableList.EMPTY, 0);
    }
}
