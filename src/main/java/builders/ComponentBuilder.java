package builders;

import android.content.Context;

import java.security.GeneralSecurityException;

import keys.Key;

import mac.HmacSecretKey;

import mackeys.HmacKey;
import mackeys.HmacVariant;

import managed.ManagedComponent;

import material.KeyMaterial;

import provider.ConfigProvider;

/** Kind 7 builds HMAC keys; built from a context and configuration it is a managed component. */
public final class ComponentBuilder extends ManagedComponent {
    public final int kind;
    public KeyMaterial keyMaterial;
    public Integer idRequirement;
    public HmacKey parameters;

    public ComponentBuilder(int kind) {
        // Builders made by kind have no context and no configuration.
        super(null, null);
        this.kind = kind;
    }

    public ComponentBuilder(Context context, ConfigProvider configuration) {
        super(context, configuration);
        // A builder made from a context is always kind 16.
        this.kind = 16;
    }

    public Key build() throws GeneralSecurityException {
        // A RAW variant must have no id requirement, and every other variant must have one. Either
        // mismatch throws. Null parameters throw NullPointerException.
        if ((parameters.variant != HmacVariant.RAW) != (idRequirement != null)) {
            throw new GeneralSecurityException("The id requirement does not match the variant");
        }
        return new HmacSecretKey(parameters, keyMaterial, idRequirement);
    }
}
