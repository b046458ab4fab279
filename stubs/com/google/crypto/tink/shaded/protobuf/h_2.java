// Stands in for protobuf-lite's obfuscated ByteString name (h): one class with ByteString.
package com.google.crypto.tink.shaded.protobuf;

public abstract class h_2 extends ByteString {
    h_2(byte[] bytes) {
        super(bytes);
    }
}
