package p7;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: requests carry its descriptor and go through transact. */
public class a_2 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public a_2(IBinder binder, String descriptor, int kind) {
        this.a = binder;
        this.b = descriptor;
        this.c = kind;
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    /**
     * Starts a request. The interface token must come first so the receiving stub can check the
     * descriptor before it reads any arguments.
     */
    public final Parcel d() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    /** Sends data with the code, rethrows an exception written in the reply, recycles both. */
    public final void f(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call that waits for the reply.
            this.a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // A remote failure is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
