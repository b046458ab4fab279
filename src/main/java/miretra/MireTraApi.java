package miretra;

import a7.h_2;

import android.content.Context;

import t8.d0_2;

public final class MireTraApi extends h_2 {

    /**
     * Shared API key under the name "MireTra.API"; clients built with a different
     * instance are not shared with this one.
     */
    public static final d0_2 API = new d0_2("MireTra.API", new e7.d_2(2), new a7.c_2());


    public MireTraApi(Context context, d0_2 api, a7.b_2 options, a7.g_2 settings) {
        super(context, api, options, settings);
    }
}
