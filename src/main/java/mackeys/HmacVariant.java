package mackeys;

public enum HmacVariant {
    /**
     * Same names as AesCmacVariant, but a separate type.
     */
    TINK, CRUNCHY, LEGACY, RAW
}
