package d1;

import android.util.Log;
import java.util.ArrayDeque;

/** Fragment manager: pending requests E (oldest first) and the fragment store c. */
public final class s0_2 {
    public final ArrayDeque<o0_2> E = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();

    /** Whether the manager logs at this level. */
    public static boolean K(int level) {
        // The tag is always "FragmentManager". level is an android.util.Log constant such as
        // Log.DEBUG.
        return Log.isLoggable("FragmentManager", level);
    }
}
