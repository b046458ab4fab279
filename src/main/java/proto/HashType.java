package proto;

/** The HashType proto enum; the wire number is the position. */
public enum HashType {
    /**
     * The position is the wire number. Reordering or inserting constants changes the meaning of
     * stored keys.
     */
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
