package x5;

import android.util.Log;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Crash shield: a class that threw once is listed in a and skipped from then on. */
public final class a_2 {
    /**
     * Synchronized so reports from several threads can add to it at once.
     */
    public static final Set a = Collections.synchronizedSet(new HashSet());

    public static void a(Throwable e, Class cls) {
        // Adding is idempotent, so a class reported twice is listed once.
        a.add(cls);
        Log.w("CrashShield", "Disabled " + cls.getName(), e);
    }
}
