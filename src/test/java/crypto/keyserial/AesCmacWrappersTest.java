package crypto.keyserial;

import static org.junit.Assert.*;

import app.core.ModalDispatcher;
import mackeys.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import proto.HashType;
import proto.OutputPrefixType;

@RunWith(RobolectricTestRunner.class)
public class AesCmacWrappersTest {
    @Test
    public void variantsAndRegistries() throws Exception {
        // The variant, output-prefix and HMAC-variant enums share constant names, so valueOf by
        // name pairs them. Each converter must map every pair both ways.
        for (AesCmacVariant v : AesCmacVariant.values()) {
            OutputPrefixType prefix = OutputPrefixType.valueOf(v.name());
            HmacVariant h = HmacVariant.valueOf(v.name());
            assertEquals(prefix, AesCmacWrappers.toOutputPrefixType(v));
            assertEquals(v, AesCmacWrappers.toVariant(prefix));
            assertEquals(h, HmacProtoRegistry.outputPrefixTypeConverter.forward(prefix));
            assertEquals(prefix, HmacProtoRegistry.outputPrefixTypeConverter.reverse(h));
        }
        // A null variant maps to null. UNKNOWN_PREFIX has no variant and must throw.
        assertNull(AesCmacWrappers.toOutputPrefixType(null));
        assertThrows(Exception.class, () -> AesCmacWrappers.toVariant(OutputPrefixType.UNKNOWN_PREFIX));
        for (HmacHashType hash : HmacHashType.values()) {
            assertEquals(hash, HmacProtoRegistry.hashTypeConverter.forward(HashType.valueOf(hash.name())));
            assertEquals(HashType.valueOf(hash.name()), HmacProtoRegistry.hashTypeConverter.reverse(hash));
        }
        // UNKNOWN_HASH has no counterpart and must throw rather than map to a default.
        assertThrows(Exception.class, () -> HmacProtoRegistry.hashTypeConverter.forward(HashType.UNKNOWN_HASH));
        assertEquals(AesCmacParameters.class, AesCmacWrappers.aesCmacParamsManager.keyClass);
        assertEquals(27, ((ModalDispatcher) AesCmacWrappers.aesCmacKeyManagerWrapper.parser).mode);
        assertEquals("type.googleapis.com/google.crypto.tink.HmacKey", new String(HmacProtoRegistry.hmacKeyFactory.typeUrl.getBytes()));
    }
}
