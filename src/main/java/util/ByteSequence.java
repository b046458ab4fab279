package util;

import secrets.SecretBytes;

/** secrets.SecretBytes as ModalDispatcher names it. */
public final class ByteSequence extends SecretBytes {
    private ByteSequence(byte[] bytes) {
        super(bytes);
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        // Copies the input, so later changes by the caller don't reach this sequence.
        return new ByteSequence(bytes.clone());
    }

    public byte[] toByteArray() {
        return getBytes();
    }
}
