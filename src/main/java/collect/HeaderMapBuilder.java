package collect;

/** The builder that ImmutableList.builder() hands out. */
public final class HeaderMapBuilder extends ListBuilder {
    public HeaderMapBuilder() {
        // Starts with room for four items and grows as needed.
        super(4);
    }
}
