package p1;

import android.net.Uri;
import java.util.Map;

/** What a finished load saw: bytes read, the last URI opened and the response headers. */
public final class y {
    public final Uri o;
    public final Map p;
    public final long n;

    /**
     * Values are stored as given; p is the same map object that was passed in.
     */
    public y(Uri o, Map p, long n) {
        this.o = o;
        this.p = p;
        this.n = n;
    }
}
