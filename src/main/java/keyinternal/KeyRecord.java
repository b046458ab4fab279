package keyinternal;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import proto.KeyMaterialType;
import proto.OutputPrefixType;

import serialization.ProtoKeySerialization;

/** A key serialized to its proto (ProtoKeySerialization is the class): type URL, proto bytes, material type, prefix, id requirement. */
public abstract class KeyRecord implements Serialized {
    public final String typeUrl;
    public final ByteString value;
    public final KeyMaterialType keyMaterialType;
    public final OutputPrefixType prefixType;
    /**
     * Null means no id requirement; LegacyKey.verify allows null only with the RAW prefix type.
     */
    public final Integer idRequirement;

    protected KeyRecord(String typeUrl, ByteString value, KeyMaterialType keyMaterialType,
      OutputPrefixType prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Returns a ProtoKeySerialization built from the same five values, in the same order.
     */
    public static KeyRecord create(String typeUrl, ByteString value, KeyMaterialType keyMaterialType,
      OutputPrefixType prefixType, Integer idRequirement) {
        return ProtoKeySerialization.create(typeUrl, value, keyMaterialType, prefixType, idRequirement);
    }
}
