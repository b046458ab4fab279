package mackeys;

import mac.CmacParams;

import material.KeyMaterial;

/** An AES-CMAC key (mac.CmacKey is the class): parameters, key bytes, id requirement. */
public abstract class AesCmacParameters extends keys.Key {
    public final CmacParams params;
    public final KeyMaterial secret;
    public final Integer idRequirement;

    /**
     * Stores the three values as given, with no size or id checks.
     */
    protected AesCmacParameters(CmacParams params, KeyMaterial secret, Integer idRequirement) {
        this.params = params;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
