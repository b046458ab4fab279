package v1;

import android.net.Uri;
import java.util.List;

/** Stand-in for a DASH manifest: periods, dynamic flag, publish time, location, UTC timing. */
public final class c_2 {
    public final List<g_2> m;
    public final boolean d;
    public final long h;
    public final Uri k;
    public final d2.d0_2 i;

    public c_2(List<g_2> m, boolean d, long h, Uri k, d2.d0_2 i) {
        // Keeps the given period list without copying it.
        this.m = m;
        this.d = d;
        this.h = h;
        this.k = k;
        this.i = i;
    }

    /**
     * An index outside the period list throws IndexOutOfBoundsException.
     */
    public g_2 b(int index) {
        return m.get(index);
    }
}
