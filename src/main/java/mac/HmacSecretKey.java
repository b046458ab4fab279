package mac;

import mackeys.HmacKey;

import material.KeyMaterial;

public final class HmacSecretKey extends mackeys.HmacKeyHandle {
    public HmacSecretKey(HmacKey parameters, KeyMaterial keyMaterial, Integer idRequirement) {
        // Stored as given; the key size is not checked against the parameters.
        super(parameters, keyMaterial, idRequirement);
    }
}
