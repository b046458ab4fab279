package proto;

public enum KeyMaterialType {
    /**
     * The only kind of key material this enum can express.
     */
    SYMMETRIC
}
