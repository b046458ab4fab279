// Stands in for protobuf-lite's GeneratedMessageLite.Builder: n is the message being built, e() copies it before a write once it was built, b() builds it.
package com.google.crypto.tink.shaded.protobuf;

public class u_2 {
    public GeneratedMessageLite n;
    private boolean built;

    public u_2(GeneratedMessageLite n) {
        this.n = n;
    }

    public void e() {
        if (built) {
            n = n.copy();
            built = false;
        }
    }

    public GeneratedMessageLite b() {
        built = true;
        return n;
    }
}
