package bidi;

import java.security.GeneralSecurityException;
import java.util.Map;

/** Converts proto enums to key-model values (forward) and back (reverse). */
public final class BidiMap {
    private final Map forwardMap;
    private final Map reverseMap;

    public BidiMap(Map forwardMap, Map reverseMap) {
        this.forwardMap = forwardMap;
        this.reverseMap = reverseMap;
    }

    /**
     * A missing key and a key mapped to null both throw, so a null value can never be returned.
     */
    public Object forward(Object protoValue) throws GeneralSecurityException {
        Object value = forwardMap.get(protoValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + protoValue);
        }
        return value;
    }

    /**
     * Uses a separate map, so whoever builds the pair must keep the two directions consistent.
     */
    public Object reverse(Object value) throws GeneralSecurityException {
        Object protoValue = reverseMap.get(value);
        if (protoValue == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + value);
        }
        return protoValue;
    }
}
