package h2;

import android.net.Uri;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** What is known of a load: data spec, URI, headers, elapsed time, duration, bytes. */
public final class u_2 {
    public static final AtomicLong b = new AtomicLong();
    public final p1.k_2 m;
    public final Uri n;
    public final Map o;
    public final long p;
    public final long q;
    public final long r;

    public u_2(p1.k_2 m, long p) {
        this(m, m.a, Collections.emptyMap(), p, 0L, 0L);
    }

    public u_2(p1.k_2 m, Uri n, Map o, long p, long q, long r) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
