/*
 * Holds no state; its constructor accepts a key handle and a source number.
 */
package crypto.keyserial;

import handles.KeyHandle;

public final class KeyHandleWrapper {
    public KeyHandleWrapper(KeyHandle keyData, int keySource) {
    }
}
