package keyinternal;

import java.security.GeneralSecurityException;

import proto.OutputPrefixType;

/** A key of a type without its own class, kept as its serialization. */
public final class LegacyKey extends keys.Key {
    public final KeyRecord serialization;

    public LegacyKey(KeyRecord serialization) {
        this.serialization = serialization;
    }

    /** A RAW key has no id requirement; every other prefix needs one. */
    public static void verify(KeyRecord record) throws GeneralSecurityException {
        // The check passes when both sides agree: RAW with a null id, or any other prefix with an
        // id. For example, TINK with a null id throws.
        if ((record.prefixType == OutputPrefixType.RAW) != (record.idRequirement == null)) {
            // The message says "must" for a non-RAW key without an id and "must not" for a RAW key
            // with one.
            throw new GeneralSecurityException(
              "Keys with output prefix type " + record.prefixType + " must " +
              (record.idRequirement == null ? "" : "not ") + "have an id requirement");
        }
    }
}
