package miretra;

import android.os.IInterface;

/** The identity-credential binder service. */
public interface IdentityCredentialService extends IInterface {}
