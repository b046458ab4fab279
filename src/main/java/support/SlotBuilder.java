package support;

import java.security.GeneralSecurityException;

import mac.HmacParams;

import mackeys.HmacHashType;
import mackeys.HmacVariant;

import primitives.ParameterSet;

/** Four slots; as mac.HmacParams.builder() they hold key size, tag size, hash and variant. */
public final class SlotBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ParameterSet build() throws GeneralSecurityException {
        // Slots are cast in order; a wrong type in any slot throws ClassCastException before the
        // parameters are built.
        return new HmacParams((Integer) first, (Integer) second, (HmacHashType) third, (HmacVariant) fourth);
    }
}
