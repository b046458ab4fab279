package serialization;

import keyinternal.ParametersWriter;

/** Serializes the parameters of one class. */
public final class KeyManager {
    public final Class parametersClass;
    public final ParametersWriter writer;

    public KeyManager(Class parametersClass, ParametersWriter writer) {
        this.parametersClass = parametersClass;
        this.writer = writer;
    }
}
