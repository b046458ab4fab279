/*
 * Wraps a remote binder so that filled request parcels can be sent to the identity credential
 * service. transact makes a blocking call, since flags are 0, and rethrows any exception the
 * service wrote into the reply. Both parcels are always recycled, so callers must not touch data
 * after the call.
 */
package miretra;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class IdentityCredentialServiceProxy implements IdentityCredentialService, IInterface {
    public final android.os.IBinder remote;

    @Override
    public final android.os.IBinder asBinder() {
        return this.remote;
    }

    public IdentityCredentialServiceProxy(android.os.IBinder binder) {
        this.remote = binder;
    }

    public final void transact(android.os.Parcel data, int cmd) {
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            this.remote.transact(cmd, data, _reply, 0);
            // Throws here if the remote side reported an exception in the reply.
            _reply.readException();
        } catch (android.os.RemoteException e) {
            throw IdentityCredentialServiceProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            data.recycle();
            _reply.recycle();
        }
    }

    // Rethrows the binder failure unchecked, as callers do not declare RemoteException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
