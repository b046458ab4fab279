package a7;

import android.content.Context;

import t8.d0_2;

/** One Play-services API bound to a context. */
public class h_2 {
    public final Context context;
    public final d0_2 api;
    public final b_2 options;
    public final g_2 settings;

    public h_2(Context context, d0_2 api, b_2 options, g_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
