// Stands in for protobuf-lite's obfuscated ExtensionRegistryLite name (o): a()= the empty registry.
package com.google.crypto.tink.shaded.protobuf;

public class o_2 {
    public static o_2 a() {
        return ExtensionRegistryLite.a();
    }
}
