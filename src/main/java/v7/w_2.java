package v7;

import android.os.IBinder;

/** Client side of the v7 service. */
public final class w_2 extends p7.a_2 {
    public w_2(IBinder binder) {
        // Uses the client's descriptor, so both ends name one interface.
        super(binder, h_2.DESCRIPTOR, 0);
    }
}
