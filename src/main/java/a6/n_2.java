package a6;

import android.content.ComponentName;
import android.content.Context;

/**
 * Multi-role holder: the accessibility channel with its handler p, or a transport provider: kind
 * 22 the job scheduler (n the Context), kind 12 the runtime (n scheduler, o uploader, p initializer).
 */
public final class n_2 implements bc.a_2 {
    public final int m;
    public final Object n, o;
    public Object p;

    public n_2(Object n, Object o, Object p, int m) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public Object get() {
        // Kind 22 needs only n; every other kind is built as the runtime and needs all three
        // providers.
        if (m == 22) {
            Context context = (Context) ((bc.a_2) n).get();
            // The upload job runs the uploader.
            return new app.transport.RequestHolder(context, new ComponentName(context, n6.i_2.class), null);
        }
        // Every call builds a new runtime object.
        return new runtime.TransportRuntime((scheduling.EventScheduler) ((bc.a_2) n).get(), (n6.i_2) ((bc.a_2) o).get(), (registry.Owner) ((bc.a_2) p).get());
    }
}
