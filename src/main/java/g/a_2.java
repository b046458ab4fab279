package g;

import android.content.Intent;

/** Activity result: code m and data n. */
public final class a_2 {
    public final int m;
    public final Intent n;

    public a_2(int m, Intent n) {
        this.m = m;
        this.n = n;
    }
}
