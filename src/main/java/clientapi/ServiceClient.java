package clientapi;

import android.content.Context;

/** A client of a Play-services API, made for one context with its settings. */
public final class ServiceClient {
    /**
     * A constant name shared by every instance.
     */
    public static final String api = "ServiceClient.API";
    public final Context context;
    public final clientcore.ClientSettings settings;

    public ServiceClient(Context context, clientcore.ClientSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
