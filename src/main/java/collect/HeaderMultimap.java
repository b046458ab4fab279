package collect;

/** Names mapped to lists of values. */
public final class HeaderMultimap {
    public final RequestBuilder map;

    public HeaderMultimap(RequestBuilder map) {
        this.map = map;
    }

    public ImmutableList get(String name) {
        Object values = map.get(name);
        // An absent name gives the empty list, never null. A value that is not a list throws
        // ClassCastException.
        return values == null ? HeaderMap.EMPTY : (ImmutableList) values;
    }
}
