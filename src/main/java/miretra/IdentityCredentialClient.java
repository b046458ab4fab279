/*
 * Connects to the identity credential service. k() returns the service start action and j() its
 * interface descriptor. a() turns the connected binder into a service object: the local object
 * when queryLocalInterface finds an IdentityCredentialService, otherwise an
 * IdentityCredentialServiceProxy that sends parcels across the binder. CallbackAdapter.accept gets
 * that object through i() and writes requests on it.
 */
package miretra;

import a2.p_2;

import a7.i_2;
import a7.j_2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class IdentityCredentialClient extends c7.g_2 {

    public IdentityCredentialClient(Context context, Looper looper, int i, p_2 clientSettings, i_2 connectionCallbacks, j_2 connectionFailedListener, int clientFlags) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener, clientFlags);
    }

    @Override
    public final int g() {
        return 17895000;
    }

    @Override
    public final z6.c_2[] d() {
        return u7.b_2.c;
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        // getClass() throws NullPointerException for a null binder before any lookup.
        iBinder.getClass();
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        int i = IdentityCredentialServiceBase.FLAGS;
        return localInterface instanceof IdentityCredentialService ? localInterface : new IdentityCredentialServiceProxy(iBinder);
    }

    @Override
    public final String k() {
        return "com.google.android.gms.identitycredentials.service.START";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final boolean q() {
        return true;
    }
}
