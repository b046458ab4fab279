package p7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Base of the in-process binder stubs: the stub is its own interface. */
public class j_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // The stub is both the binder and the interface, so both are this object.
        return this;
    }
}
