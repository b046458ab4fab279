package p1;

import android.net.Uri;

/** Where a load reads from. */
public final class k_2 {
    public final Uri a;

    public k_2(Uri a) {
        // The URI is stored as given, with no null check.
        this.a = a;
    }
}
