/*
 * Declares an empty KeyHandle implementation with no members of its own.
 */
package crypto.keyserial;

import handles.KeyHandle;

public final class NoOpKeyHandler implements KeyHandle {}
