package serialization;

import secrets.SecretBytes;

public final class ImmutableList {
    /** The type URL as bytes; it must be printable ASCII. */
    public static SecretBytes keyTypeOf(String typeUrl) {
        byte[] bytes = new byte[typeUrl.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return SecretBytes.copyFrom(bytes);
    }
}
