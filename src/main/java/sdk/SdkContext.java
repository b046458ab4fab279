package sdk;

import android.content.Context;

public final class SdkContext {
    public static final Object lock = new Object();
    public static Context context;
    public static String applicationId;
    /** Graph API root; tests point it at a loopback server. */
    public static String graphUrl = "https://graph.facebook.com";

    public static Context getContext() {
        return context;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
