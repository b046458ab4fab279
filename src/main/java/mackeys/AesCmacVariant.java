package mackeys;

public enum AesCmacVariant {
    /**
     * Same four names as HmacVariant, but a separate type.
     */
    TINK, CRUNCHY, LEGACY, RAW
}
