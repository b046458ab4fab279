package mac;

import material.KeyMaterial;

public final class CmacKey extends mackeys.AesCmacParameters {
    public CmacKey(CmacParams params, KeyMaterial secret, Integer idRequirement) {
        // Stores the values as given; nothing is validated here.
        super(params, secret, idRequirement);
    }
}
