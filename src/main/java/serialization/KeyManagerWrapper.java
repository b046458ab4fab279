package serialization;

import keyinternal.KeyParser;

import secrets.SecretBytes;

/** Parses the keys of one type URL. */
public final class KeyManagerWrapper {
    public final SecretBytes typeUrl;
    public final KeyParser parser;

    public KeyManagerWrapper(SecretBytes typeUrl, KeyParser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
