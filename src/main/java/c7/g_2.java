package c7;

import android.content.Context;
import android.os.Looper;

/** A Play-services client built with the API's settings and callbacks. */
public abstract class g_2 extends c_2 {
    public g_2(Context context, Looper looper, int i, a2.p_2 clientSettings, a7.i_2 connectionCallbacks, a7.j_2 connectionFailedListener, int clientFlags) {
        // Only the context is passed on. The other arguments are not kept here.
        super(context);
    }
}
