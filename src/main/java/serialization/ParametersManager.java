package serialization;

import keyinternal.KeyWriter;

/** Serializes the keys of one class. */
public final class ParametersManager {
    public final Class keyClass;
    public final KeyWriter writer;

    public ParametersManager(Class keyClass, KeyWriter writer) {
        this.keyClass = keyClass;
        this.writer = writer;
    }
}
