/*
 * Converts between AesCmacVariant and the proto OutputPrefixType in both directions, and holds the
 * four AES-CMAC serialization registries, which are built once when the class loads. The two
 * converters fail differently: an unknown variant logs a warning and yields null, while an
 * unmapped prefix type throws.
 */
package crypto.keyserial;

import java.security.GeneralSecurityException;

import app.core.ModalDispatcher;

import logging.Logs;

import serialization.ImmutableList;
import serialization.KeyFactory;
import serialization.KeyManager;
import serialization.KeyManagerWrapper;
import serialization.ParametersManager;

import mackeys.AesCmacKey;
import mackeys.AesCmacParameters;
import mackeys.AesCmacVariant;

import proto.OutputPrefixType;

import secrets.SecretBytes;

public abstract class AesCmacWrappers {
    /**
     * Each test calls equals on the constant, so a null variant matches no branch and falls
     * through to the warning and the null result.
     */
    public static OutputPrefixType toOutputPrefixType(AesCmacVariant variant)
      throws GeneralSecurityException {
        if (AesCmacVariant.TINK.equals(variant)) {
            return OutputPrefixType.TINK;
        } else if (AesCmacVariant.CRUNCHY.equals(variant)) {
            return OutputPrefixType.CRUNCHY;
        } else if (AesCmacVariant.RAW.equals(variant)) {
            return OutputPrefixType.RAW;
        } else if (AesCmacVariant.LEGACY.equals(variant)) {
            return OutputPrefixType.LEGACY;
        }
        Logs.warnWith(variant, "Unable to serialize variant: ");
        return null;
    }

    public static AesCmacVariant toVariant(OutputPrefixType outputPrefixType)
      throws GeneralSecurityException {
        // Dispatches on the enum's ordinal, not its proto number. Ordinals 1 to 4 map to a
        // variant, and every other ordinal, including 0, throws with the proto number in the
        // message. A null argument throws NullPointerException here.
        switch (outputPrefixType.ordinal()) {
            case 1:
                return AesCmacVariant.TINK;
            case 4:
                return AesCmacVariant.CRUNCHY;
            case 3:
                return AesCmacVariant.RAW;
            case 2:
                return AesCmacVariant.LEGACY;
            default:
                throw new GeneralSecurityException(
                  "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }

    public static final KeyManager aesCmacKeyManager;
    public static final KeyFactory aesCmacKeyFactory;
    public static final ParametersManager aesCmacParamsManager;
    public static final KeyManagerWrapper aesCmacKeyManagerWrapper;

    static {
        // The key factory and the wrapper are registered under this same type URL, while the
        // manager and the parameters manager are keyed by class.
        SecretBytes typeUrl =
          ImmutableList.keyTypeOf("type.googleapis.com/google.crypto.tink.AesCmacKey");
        aesCmacKeyManager =
          new KeyManager(AesCmacKey.class, new ModalDispatcher(24));
        aesCmacKeyFactory =
          new KeyFactory(typeUrl, new ModalDispatcher(25));
        aesCmacParamsManager =
          new ParametersManager(AesCmacParameters.class, new ModalDispatcher(26));
        aesCmacKeyManagerWrapper =
          new KeyManagerWrapper(typeUrl, new ModalDispatcher(27));
    }
}
