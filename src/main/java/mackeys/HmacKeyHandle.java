package mackeys;

import material.KeyMaterial;

/** An HMAC key (mac.HmacSecretKey is the class): parameters, key bytes, id requirement. */
public abstract class HmacKeyHandle extends keys.Key {
    public final HmacKey parameters;
    public final KeyMaterial keyMaterial;
    public final Integer idRequirement;

    /**
     * Stored as given; the key bytes are not checked against parameters.keySizeBytes.
     */
    protected HmacKeyHandle(HmacKey parameters, KeyMaterial keyMaterial, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }
}
