package keyinternal;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.function.Function;

/** A registered key manager of a key type without its own class: makes its primitive from the key proto. */
public final class LegacyManager {
    /**
     * Registries.lookup compares this with the requested primitive using equals.
     */
    public final Class primitive;
    private final Function<ByteString, Object> parser;

    public LegacyManager(Class primitive, Function<ByteString, Object> parser) {
        this.primitive = primitive;
        this.parser = parser;
    }

    /**
     * Whatever the parser returns or throws passes through unchanged.
     */
    public Object parse(ByteString value) {
        return parser.apply(value);
    }
}
