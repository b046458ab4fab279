/*
 * Holds the two-way tables that HmacKeyManager uses to convert HMAC variants and hash types
 * between proto enums and key-level enums, plus the four HMAC serialization registries. All of
 * them are built once in the static initializer; forward maps a proto value to its key-level value
 * and reverse goes back.
 */
package crypto.keyserial;

import bidi.BidiMap;

import java.util.Collections;
import java.util.HashMap;

import app.core.ModalDispatcher;

import serialization.ImmutableList;
import serialization.KeyFactory;
import serialization.KeyManager;
import serialization.KeyManagerWrapper;
import serialization.ParametersManager;

import mackeys.HmacHashType;
import mackeys.HmacKey;
import mackeys.HmacKeyHandle;
import mackeys.HmacVariant;

import proto.HashType;
import proto.OutputPrefixType;

import secrets.SecretBytes;

public abstract class HmacProtoRegistry {

    /**
     * Covers only RAW, TINK, LEGACY and CRUNCHY, and each pair is entered in both directions so
     * forward and reverse agree.
     */
    public static final BidiMap outputPrefixTypeConverter;

    /**
     * Covers SHA1, SHA224, SHA256, SHA384 and SHA512, each entered in both directions.
     */
    public static final BidiMap hashTypeConverter;

    public static final KeyManager hmacKeyManager;
    public static final KeyFactory hmacKeyFactory;
    public static final ParametersManager hmacParamsManager;
    public static final KeyManagerWrapper hmacKeyWrapper;

    static {
        SecretBytes typeUrl =
          ImmutableList.keyTypeOf("type.googleapis.com/google.crypto.tink.HmacKey");

        HashMap variantsByPrefix = new HashMap<>();
        HashMap prefixesByVariant = new HashMap<>();
        variantsByPrefix.put(OutputPrefixType.RAW, HmacVariant.RAW);
        prefixesByVariant.put(HmacVariant.RAW, OutputPrefixType.RAW);
        variantsByPrefix.put(OutputPrefixType.TINK, HmacVariant.TINK);
        prefixesByVariant.put(HmacVariant.TINK, OutputPrefixType.TINK);
        variantsByPrefix.put(OutputPrefixType.LEGACY, HmacVariant.LEGACY);
        prefixesByVariant.put(HmacVariant.LEGACY, OutputPrefixType.LEGACY);
        variantsByPrefix.put(OutputPrefixType.CRUNCHY, HmacVariant.CRUNCHY);
        prefixesByVariant.put(HmacVariant.CRUNCHY, OutputPrefixType.CRUNCHY);
        // Both directions are wrapped as unmodifiable, and the backing maps are local, so the
        // shared tables cannot change after class loading.
        outputPrefixTypeConverter =
          new BidiMap(
            Collections.unmodifiableMap(variantsByPrefix),
            Collections.unmodifiableMap(prefixesByVariant));

        HashMap hmacHashesByHash = new HashMap<>();
        HashMap hashesByHmacHash = new HashMap<>();
        hmacHashesByHash.put(HashType.SHA1, HmacHashType.SHA1);
        hashesByHmacHash.put(HmacHashType.SHA1, HashType.SHA1);
        hmacHashesByHash.put(HashType.SHA224, HmacHashType.SHA224);
        hashesByHmacHash.put(HmacHashType.SHA224, HashType.SHA224);
        hmacHashesByHash.put(HashType.SHA256, HmacHashType.SHA256);
        hashesByHmacHash.put(HmacHashType.SHA256, HashType.SHA256);
        hmacHashesByHash.put(HashType.SHA384, HmacHashType.SHA384);
        hashesByHmacHash.put(HmacHashType.SHA384, HashType.SHA384);
        hmacHashesByHash.put(HashType.SHA512, HmacHashType.SHA512);
        hashesByHmacHash.put(HmacHashType.SHA512, HashType.SHA512);
        hashTypeConverter =
          new BidiMap(
            Collections.unmodifiableMap(hmacHashesByHash),
            Collections.unmodifiableMap(hashesByHmacHash));

        hmacKeyManager =
          new KeyManager(HmacKey.class, new ModalDispatcher(28));
        // The factory and the wrapper share the HmacKey type URL built above.
        hmacKeyFactory =
          new KeyFactory(typeUrl, new ModalDispatcher(29));
        // Kinds 0 and 1 match no case in HmacKeyManager's switches, so these two instances differ
        // only in the stored kind, and their key serialization and parsing do not depend on it.
        hmacParamsManager =
          new ParametersManager(HmacKeyHandle.class, new HmacKeyManager(0));
        hmacKeyWrapper =
          new KeyManagerWrapper(typeUrl, new HmacKeyManager(1));
    }
}
