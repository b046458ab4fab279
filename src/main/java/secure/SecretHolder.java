package secure;

/** material.KeyMaterial as ModalDispatcher names it. */
public final class SecretHolder extends material.KeyMaterial {
    public SecretHolder(int kind, Object value) {
        super(kind, value);
    }
}
