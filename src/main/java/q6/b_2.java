package q6;

/** Multi-role parser; kind 6 reads an xs:dateTime UTC timing. */
public final class b_2 {
    /**
     * Fixed at construction, so one instance keeps a single role.
     */
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
