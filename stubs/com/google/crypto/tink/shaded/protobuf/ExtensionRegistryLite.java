// Stands in for protobuf-lite's ExtensionRegistryLite: the key protos have no extensions, so it stays empty.
package com.google.crypto.tink.shaded.protobuf;

public final class ExtensionRegistryLite extends o_2 {
    static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite a() {
        return EMPTY;
    }
}
