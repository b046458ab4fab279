package crash;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Once a class or object has thrown, the paths guarded by it are skipped. */
public final class CrashReporter {
    /**
     * A synchronized wrapper lets concurrent report calls add entries. Membership uses the owner's
     * equals and hashCode.
     */
    public static final Set<Object> ignoredClasses = Collections.synchronizedSet(new HashSet<>());

    public static void report(Throwable error, Object owner) {
        // Adding an owner that is already present changes nothing. No entries are removed here.
        ignoredClasses.add(owner);
        Log.w("CrashReporter", "disabled " + owner, error);
    }
}
