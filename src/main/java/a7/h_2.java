package a7;

import android.content.Context;

import t8.d0_2;

/** One Play-services API bound to a context. */
public class h_2 {
    /**
     * The instance is bound to one context, API, options and settings.
     */
    public h_2(Context context, d0_2 api, b_2 options, g_2 settings) {
    }
}
