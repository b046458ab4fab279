package material;

/** Key material of a kind (2: secret key bytes) and its value. */
public class KeyMaterial {
    public final int kind;
    /**
     * Untyped, so readers must cast the value according to kind.
     */
    public final Object value;

    public KeyMaterial(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
