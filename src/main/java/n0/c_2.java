package n0;

import android.os.CancellationSignal;
import java.util.concurrent.Executor;

/** Clear-credential success: unless cancelled, the callback gets null on the executor. */
public final class c_2 implements nc.l_2 {
    public final CancellationSignal a;
    public final Executor b;
    public final p0.a_2 c;

    public c_2(CancellationSignal a, Executor b, p0.a_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object a(Object unused) {
        // A null signal means the call cannot be cancelled. A cancel after this check still lets
        // the callback run.
        if (a == null || !a.isCanceled()) {
            b.execute(() -> c.a(null));
        }
        return cc.j_2.a;
    }
}
