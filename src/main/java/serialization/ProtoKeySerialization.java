package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import keyinternal.KeyRecord;

import proto.KeyMaterialType;
import proto.OutputPrefixType;

public final class ProtoKeySerialization extends KeyRecord {
    private ProtoKeySerialization(String typeUrl, ByteString value, KeyMaterialType keyMaterialType,
      OutputPrefixType prefixType, Integer idRequirement) {
        super(typeUrl, value, keyMaterialType, prefixType, idRequirement);
    }

    public static ProtoKeySerialization create(String typeUrl, ByteString value,
      KeyMaterialType keyMaterialType, OutputPrefixType prefixType, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, prefixType, idRequirement);
    }
}
