package crypto.keyserial;

import static crypto.keyserial.HmacKeyManager.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import com.google.crypto.tink.shaded.protobuf.i_2;
import container.ComponentContainer;
import java.util.*;
import mac.*;
import mackeys.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import registry.*;
import secrets.SecretBytes;
import serialization.ProtoKeySerialization;
import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class HmacKeyManagerTest {
    static final String URL = "type.googleapis.com/google.crypto.tink.HmacKey";

    /**
     * Builds a RAW, SYMMETRIC serialization whose value is exactly the given bytes, so malformed
     * payloads can be fed in.
     */
    static ProtoKeySerialization ser(String url, byte... value) {
        return ProtoKeySerialization.create(url, i_2.d(value, 0, value.length), proto.KeyMaterialType.SYMMETRIC,
          proto.OutputPrefixType.RAW, null);
    }

    /**
     * Fakes a task. The key "incomplete" leaves it unfinished, "cancel" marks it cancelled, and a
     * non-null value is stored in the result Bundle under the key. Returns the parsed result, or
     * "SimpleName:message" if parsing throws.
     */
    static String resp(String key, String value, Exception exception) {
        TaskImpl task = new TaskImpl();
        task.complete = !"incomplete".equals(key);
        task.canceled = "cancel".equals(key);
        task.exception = exception;
        if (value != null) {
            Bundle b = new Bundle();
            b.putString(key, value);
            task.result = b;
        }
        try {
            return "" + new HmacKeyManager(0).parseRegistrationResponse(task);
        } catch (Exception e) {
            return e.getClass().getSimpleName() + ":" + e.getMessage();
        }
    }

    @Test
    public void hmacKeys() throws Exception {
        byte[] bytes = "0123456789abcdefghij".getBytes();
        HmacKeyManager m = new HmacKeyManager(1);
        // Serializing with one manager and parsing with another checks the full round trip: sizes
        // 20 and 12, SHA512, LEGACY and id requirement 42.
        HmacSecretKey k = (HmacSecretKey) m.parseKey(new HmacKeyManager(0).serializeKey(new HmacSecretKey(
          new HmacParams(20, 12, HmacHashType.SHA512, HmacVariant.LEGACY), new material.KeyMaterial(2, SecretBytes.copyFrom(bytes)), 42)));
        HmacKey p = k.parameters;
        assertEquals("20 12 SHA512 LEGACY 42", p.keySizeBytes + " " + p.tagSizeBytes + " " + p.hash + " " + p.variant
          + " " + k.idRequirement);
        assertArrayEquals(bytes, ((SecretBytes) k.keyMaterial.value).getBytes());
        // A wrong type URL is an argument error. Value bytes that do not form a valid key message
        // raise GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> m.parseKey(ser("x")));
        assertThrows(java.security.GeneralSecurityException.class, () -> m.parseKey(ser(URL, (byte) 8, (byte) 1)));
        assertThrows(java.security.GeneralSecurityException.class, () -> m.parseKey(ser(URL, (byte) 8)));
    }

    @Test
    public void registrationResponses() throws Exception {
        // Kinds 3 and 4 return fixed codes without touching the task, so null is accepted.
        assertEquals(403, new HmacKeyManager(3).parseRegistrationResponse(null));
        assertEquals(-1, new HmacKeyManager(4).parseRegistrationResponse(null));
        assertEquals("id gone", resp("registration_id", "id", null) + " " + resp("unregistered", "gone", null));
        // The error value RST becomes INSTANCE_ID_RESET. Any other error text is passed through as
        // the message.
        assertEquals("IOException:INSTANCE_ID_RESET IOException:BAD", resp("error", "RST", null) + " "
          + resp("error", "BAD", null));
        assertEquals("IOException:SERVICE_NOT_AVAILABLE", resp("x", "y", null));
        // A bundle with none of the known keys gives the same result as no bundle at all:
        // SERVICE_NOT_AVAILABLE.
        assertEquals(resp("x", "y", null), resp(null, null, null));
        assertEquals("IllegalStateException:Task is not yet complete", resp("incomplete", null, null));
        assertTrue(resp("cancel", null, null).startsWith("CancellationException"));
        // An IOException from the task is rethrown unchanged. Any other exception is wrapped in
        // TaskExecutionException.
        assertEquals("IOException:io", resp(null, null, new java.io.IOException("io")));
        assertTrue(resp(null, null, new Exception()).startsWith("TaskExecutionException"));
    }

    @Test
    public void components() throws Exception {
        String names = "";
        // Kinds 11 to 16 each hand out a different first component, in this fixed order.
        for (int kind = 11; kind <= 16; kind++) {
            names += new HmacKeyManager(kind).getComponents()[0].getClass().getSimpleName() + " ";
        }
        assertEquals("ClockComponent CounterComponent RetryComponent RetryPolicyComponent StorageComponent NoopComponent ",
          names);
        ComponentContainer cc = new ComponentContainer();
        Set lib = Collections.singleton("lib");
        cc.sets.put(RegistrarMarker.class, lib);
        // Registrars come from the container's set for RegistrarMarker. The registry object is the
        // same instance across managers.
        RegistryComponent r = (RegistryComponent) new HmacKeyManager(cc).getRegistrars(cc);
        assertSame(lib, r.registrars);
        assertSame(r.registry, ((RegistryComponent) new HmacKeyManager(5).getRegistrars(cc)).registry);
        names = "";
        for (int kind = 16; kind <= 18; kind++) {
            names += new HmacKeyManager(kind).createComponent(null, null).getClass().getSimpleName() + " ";
        }
        assertEquals("ComponentBuilder CachingComponent DefaultComponent ", names);
        requests.RequestBuilder rb = new requests.RequestBuilder();
        rb.payload.value.add("a");
        // apply returns the payload values followed by an ErrorReporter of kind 16.
        List list = (List) new HmacKeyManager(0).apply(rb);
        assertEquals("a", list.get(0));
        assertEquals(16, ((errors.ErrorReporter) list.get(1)).kind);
    }

    @Test
    public void helpers() {
        android.graphics.Insets in = android.graphics.Insets.of(1, 2, 3, 4);
        assertEquals("1234", "" + insetLeft(in) + insetTop(in) + insetRight(in) + insetBottom(in));
        assertEquals(android.hardware.biometrics.BiometricManager.class, biometricManagerClass());
        assertThrows(NoSuchElementException.class, HmacKeyManager::throwNoSuchElement);
        assertEquals("k is a reserved key for the encryption keyset.",
          assertThrows(SecurityException.class, () -> throwReservedKey("k")).getMessage());
        // The prefix and the value are joined with no separator: "bad: " with 7 gives "bad: 7",
        // and "m" with 1 gives "m1".
        assertEquals("bad: 7", assertThrows(IllegalStateException.class, () -> throwIllegalState(7, "bad: ")).getMessage());
        assertEquals("m1", assertThrows(SecurityException.class, () -> throwSecurityException("m", 1, null)).getMessage());
    }
}
