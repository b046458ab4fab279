// Stands in for protobuf-lite's LiteralByteString (i): the ByteString that holds a copy of its bytes.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class i_2 extends h_2 {
    i_2(byte[] bytes) {
        super(bytes);
    }

    public static i_2 d(byte[] bytes, int offset, int length) {
        return new i_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
