// Stands in for protobuf-lite's ByteString: immutable bytes (i_2 is the class that holds them).
package com.google.crypto.tink.shaded.protobuf;

public abstract class ByteString {
    final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] f() {
        return bytes.clone();
    }
}
