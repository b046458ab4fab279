package serialization;

import keyinternal.ParametersParser;

import secrets.SecretBytes;

/** Parses the parameters of one type URL. */
public final class KeyFactory {
    public final SecretBytes typeUrl;
    public final ParametersParser parser;

    public KeyFactory(SecretBytes typeUrl, ParametersParser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
