package proto;

/** The OutputPrefixType proto enum; the wire number is the position. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    /**
     * Tied to declaration order, so reordering the constants changes every stored prefix type.
     */
    public int getNumber() {
        return ordinal();
    }
}
