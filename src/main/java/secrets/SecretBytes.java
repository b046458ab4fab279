package secrets;

/** An immutable copy of secret key bytes. */
public class SecretBytes {
    private final byte[] bytes;

    protected SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }

    public byte[] getBytes() {
        return this.bytes.clone();
    }
}
