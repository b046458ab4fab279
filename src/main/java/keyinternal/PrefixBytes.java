package keyinternal;

import java.nio.ByteBuffer;

/** The output prefix of a tag: empty, or a marker byte (1 standard, 0 legacy) and the key id. */
public final class PrefixBytes {
    public static final PrefixBytes EMPTY = new PrefixBytes(new byte[0]);

    private final byte[] bytes;

    private PrefixBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static PrefixBytes standard(Integer id) {
        // Five bytes: the marker, then the id big-endian. Id 1 gives 01 00 00 00 01, and a null id
        // throws on unboxing.
        return new PrefixBytes(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static PrefixBytes legacy(Integer id) {
        return new PrefixBytes(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    /**
     * Returns a fresh array, so callers cannot change a shared prefix such as EMPTY.
     */
    public byte[] copy() {
        return bytes.clone();
    }
}
