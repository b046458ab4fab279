/*
 * Binder callback object that registers itself under the identity credential callbacks descriptor,
 * holding the int and completion source given to it.
 */
package miretra;

import android.os.IInterface;

import p7.j_2;

public final class IdentityCredentialCallbacksStub extends j_2 implements IInterface {

    public final int requestId;
    public final c8.j_2 callback;

    public IdentityCredentialCallbacksStub(int i, c8.j_2 taskCompletionSource) {
        super();
        this.requestId = i;
        this.callback = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }

}
