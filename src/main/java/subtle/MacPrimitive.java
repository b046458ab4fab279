package subtle;

import model.KeyBase;

import primitives.MacFunction;

/** The MAC primitive built on an AES-CMAC or HMAC key. */
public final class MacPrimitive implements MacFunction {
    public final KeyBase key;

    /**
     * Stores the key as given; its type is not checked here.
     */
    public MacPrimitive(KeyBase key) {
        this.key = key;
    }
}
