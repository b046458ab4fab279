package app.core;

import static org.junit.Assert.*;
import static proto.OutputPrefixType.*;

import com.google.crypto.tink.shaded.protobuf.i_2;
import crypto.keyserial.*;
import fips.FipsMode;
import keyinternal.*;
import mac.*;
import mackeys.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import primitives.MacFunction;
import proto.OutputPrefixType;
import protos.*;
import secrets.SecretBytes;
import subtle.MacPrimitive;

/**
 * Each ModalDispatcher mode selects one serializer, parser or primitive factory. Pairs such as
 * 24/25 (CMAC parameters) and 26/27 (CMAC keys) must agree on format.
 */
@RunWith(RobolectricTestRunner.class)
public class ModalDispatcherKeysTest {
    static final String CMAC = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    static final String HMAC = "type.googleapis.com/google.crypto.tink.HmacKey";

    static RtspClient template(String url, byte... value) {
        TemplateProtoBuilder b = TemplateProto.builder();
        b.withTypeUrl(url);
        b.withValue(i_2.d(value, 0, value.length));
        return RtspClient.create((TemplateProto) b.b());
    }

    static KeyRecord record(String url, OutputPrefixType prefix, Integer id, byte... value) {
        return KeyRecord.create(url, i_2.d(value, 0, value.length), proto.KeyMaterialType.SYMMETRIC, prefix, id);
    }

    /**
     * Key bytes are all zero so a round trip can be compared with new byte[size]. Tag size is
     * fixed at 16.
     */
    static CmacKey cmacKey(int size) {
        return new CmacKey(new CmacParams(size, 16, AesCmacVariant.RAW),
          new secure.SecretHolder(2, util.ByteSequence.copyFrom(new byte[size])), null);
    }

    static ModalDispatcher md(int mode) {
        return new ModalDispatcher(mode);
    }

    static String fails(ThrowingRunnable r) {
        return assertThrows(Exception.class, r).getMessage();
    }

    @Test
    public void parameters() throws Exception {
        RtspClient c = md(24).serializeKey(new CmacParams(32, 16, AesCmacVariant.CRUNCHY));
        // The exact serialized bytes for a 32-byte key and a 16-byte tag. Any change in field
        // order or encoding breaks this.
        assertArrayEquals(new byte[] {8, 32, 18, 2, 8, 16}, c.template.value().f());
        CmacParams p = (CmacParams) md(25).parseParameters(c);
        assertEquals("32 16 CRUNCHY", p.keySizeBytes + " " + p.tagSizeBytes + " " + p.variant);
        RtspClient h = md(0).serializeKey(new HmacParams(32, 20, HmacHashType.SHA384, HmacVariant.LEGACY));
        HmacParams q = (HmacParams) md(0).parseParameters(h);
        assertEquals("32 20 SHA384 LEGACY", q.keySizeBytes + " " + q.tagSizeBytes + " " + q.hash + " " + q.variant);
        // Each parser rejects templates carrying the other type's URL.
        assertThrows(IllegalArgumentException.class, () -> md(25).parseParameters(h));
        assertThrows(IllegalArgumentException.class, () -> md(0).parseParameters(c));
        // A truncated value fails with an empty detail after the colon.
        assertEquals("Parsing AesCmacParameters failed: ", fails(() -> md(25).parseParameters(template(CMAC, (byte) 8))));
        assertEquals("Parsing HmacParameters failed: unknown Version 1", fails(() -> md(0).parseParameters(template(HMAC, (byte) 24, (byte) 1))));
    }

    @Test
    public void aesCmacKeys() throws Exception {
        KeyRecord r = md(26).createKeyData(cmacKey(32));
        assertEquals(CMAC + " SYMMETRIC RAW", r.typeUrl + " " + r.keyMaterialType + " " + r.prefixType);
        ModalDispatcher d = md(27);
        CmacKey back = (CmacKey) d.parseKey(r);
        assertEquals("32 16", back.params.keySizeBytes + " " + back.params.tagSizeBytes);
        assertArrayEquals(new byte[32], ((SecretBytes) back.secret.value).getBytes());
        assertThrows(IllegalArgumentException.class, () -> d.parseKey(record(HMAC, RAW, null)));
        assertEquals("Only version 0 keys are accepted", fails(() -> d.parseKey(record(CMAC, RAW, null, (byte) 8, (byte) 1))));
        assertEquals("Parsing AesCmacKey failed", fails(() -> d.parseKey(record(CMAC, RAW, null, (byte) 18, (byte) 5))));
        // Mode 6 returns a legacy key's record unchanged.
        assertSame(r, md(6).createKeyData(new LegacyKey(r)));
        // A record with RAW prefix yet an id of 3 is refused.
        assertThrows(Exception.class, () -> md(6).createKeyData(new LegacyKey(record(CMAC, RAW, 3))));
    }

    @Test
    public void macPrimitives() throws Exception {
        CmacKey key = cmacKey(32);
        // Mode 15 accepts only 32-byte keys.
        assertEquals("AesCmacKey size wrong, must be 32 bytes", fails(() -> md(15).createPrimitive(cmacKey(16))));
        assertThrows(Exception.class, () -> md(16).createPrimitive(cmacKey(16)));
        assertTrue(md(15).createPrimitive(key) instanceof AesCmacFactory);
        assertSame(key, ((MacPrimitive) md(16).createPrimitive(key)).key);
        HmacSecretKey hmac = new HmacSecretKey(new HmacParams(16, 16, HmacHashType.SHA256, HmacVariant.RAW),
          new material.KeyMaterial(2, SecretBytes.copyFrom(new byte[16])), null);
        assertTrue(md(17).createPrimitive(hmac) instanceof AesCmacFactory);
        assertSame(hmac, ((MacPrimitive) md(18).createPrimitive(hmac)).key);
        // FipsMode is a shared static, so it is reset in finally even when an assertion fails.
        FipsMode.enabled = true;
        try {
            assertEquals("Cannot use AES-CMAC in FIPS-mode.", fails(() -> md(15).createPrimitive(key)));
            assertTrue(fails(() -> md(17).createPrimitive(hmac)).contains("BoringCrypto"));
        } finally {
            FipsMode.enabled = false;
        }
        // Registers a legacy manager under type URL "l" for this test only; it is removed at the
        // end.
        Registries.legacyManagers.managers.put("l", new LegacyManager(MacFunction.class, v -> new MacFunction() {}));
        ModalDispatcher d = md(1);
        // A TINK-prefixed legacy key yields NoOpKeyHandler. UNKNOWN_PREFIX and an unregistered URL
        // both fail.
        assertTrue(d.createPrimitive(new LegacyKey(record("l", TINK, 1))) instanceof NoOpKeyHandler);
        assertEquals("unknown output prefix type", fails(() -> d.createPrimitive(new LegacyKey(record("l", UNKNOWN_PREFIX, 1)))));
        assertThrows(Exception.class, () -> d.createPrimitive(new LegacyKey(record("x", RAW, null))));
        Registries.legacyManagers.managers.remove("l");
    }
}
