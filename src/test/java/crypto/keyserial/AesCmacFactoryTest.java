package crypto.keyserial;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.MacSpi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mac.CmacKey;
import mac.CmacParams;
import mackeys.AesCmacVariant;
import material.KeyMaterial;
import secrets.SecretBytes;

@RunWith(RobolectricTestRunner.class)
public class AesCmacFactoryTest {
    /**
     * Stub engine so the test provider can answer for AESCMAC without real crypto. 16 bytes is the
     * AES block and CMAC tag length.
     */
    public static final class CmacSpi extends MacSpi {
        protected int engineGetMacLength() { return 16; }
        protected void engineInit(Key key, AlgorithmParameterSpec params) {}
        protected void engineUpdate(byte input) {}
        protected void engineUpdate(byte[] input, int offset, int len) {}
        protected byte[] engineDoFinal() { return new byte[16]; }
        protected void engineReset() {}
    }

    /**
     * Registers the stub under the JCA Mac name that the factory asks the provider for.
     */
    static final Provider CMAC = new Provider("Cmac", "1", "") {{ put("Mac.AESCMAC", CmacSpi.class.getName()); }};

    static CmacKey key(int size) {
        return new CmacKey(new CmacParams(16, 16, AesCmacVariant.TINK), new KeyMaterial(2, SecretBytes.copyFrom(new byte[size])), null);
    }

    @Test
    public void factoryIsHandedOutForAProviderWithAesCmac() throws Exception {
        assertNotNull(AesCmacFactory.create(key(16), CMAC));
    }

    @Test
    public void fipsModeMissingAlgorithmAndEmptyKeyAreRefused() throws Exception {
        // FIPS mode is a static switch, so finally resets it to keep other tests unaffected.
        fips.FipsMode.enabled = true;
        try {
            assertNull(AesCmacFactory.create(key(16), CMAC));
        } finally {
            fips.FipsMode.enabled = false;
        }
        try {
            // A provider without AESCMAC surfaces as a GeneralSecurityException that wraps
            // NoSuchAlgorithmException.
            AesCmacFactory.create(key(16), new Provider("None", "1", "") {});
            fail();
        } catch (GeneralSecurityException e) {
            assertEquals("AES-CMAC not available.", e.getMessage());
            assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
        }
        try {
            // A zero-length key is refused with IllegalArgumentException, even when the provider
            // is usable.
            AesCmacFactory.create(key(0), CMAC);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
