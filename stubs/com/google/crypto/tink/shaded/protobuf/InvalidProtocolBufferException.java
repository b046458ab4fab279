// Stands in for protobuf-lite's InvalidProtocolBufferException: bytes that are no valid message.
package com.google.crypto.tink.shaded.protobuf;

public final class InvalidProtocolBufferException extends c0_2 {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
