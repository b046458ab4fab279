package c7;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base client of a Play-services binder API: binds to the service that answers action k() and
 * hands out the interface that a(binder) makes of it.
 */
public abstract class c_2 implements ServiceConnection {
    public IInterface service;

    public c_2(Context context) {
        // The subclass's k() runs during this constructor, before its own fields are set, so k()
        // must not depend on them.
        Intent intent = new Intent(k()).setPackage("com.google.android.gms");
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public abstract int g();

    public abstract z6.c_2[] d();

    public abstract IInterface a(IBinder iBinder);

    public abstract String k();

    public abstract String j();

    public abstract boolean l();

    public abstract boolean q();

    public final IInterface i() {
        // service is null until onServiceConnected runs and again after a disconnect, so calls in
        // either window throw.
        if (this.service == null) {
            throw new IllegalStateException("Not connected.");
        }
        return this.service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = a(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
