package z4;

import android.content.Context;

/** Facebook SDK state: the application context (held in sdk.SdkContext) and the graph API version c. */
public final class r_2 {
    public static final r_2 a = new r_2();
    /**
     * Not final: d() reads it on every call, so a later assignment takes effect.
     */
    public static String c = "v16.0";

    public static Context a() {
        return sdk.SdkContext.context;
    }

    public static String d() {
        return c;
    }
}
