package v7;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/** Play-services client of the v7 service. */
public final class h_2 extends c7.c_2 {
    static final String DESCRIPTOR = "com.google.android.gms.v7.internal.IV7Service";

    public h_2(Context context) {
        super(context);
    }

    @Override
    public int g() {
        return 12451000;
    }

    @Override
    public z6.c_2[] d() {
        // Requires no optional features and returns a fresh empty array on each call.
        return new z6.c_2[0];
    }

    @Override
    public IInterface a(IBinder binder) {
        // Wraps the raw binder in the w_2 proxy, which is bound to DESCRIPTOR.
        return new w_2(binder);
    }

    @Override
    public String k() {
        return "com.google.android.gms.v7.service.START";
    }

    @Override
    public String j() {
        // The same descriptor that w_2 passes to its base; keep the two equal.
        return DESCRIPTOR;
    }

    @Override
    public boolean l() {
        return true;
    }

    @Override
    public boolean q() {
        return true;
    }
}
