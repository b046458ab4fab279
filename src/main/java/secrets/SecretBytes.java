package secrets;

/** An immutable copy of secret key bytes. */
public final class SecretBytes {
    private final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }

    public byte[] getBytes() {
        return this.bytes.clone();
    }
}
