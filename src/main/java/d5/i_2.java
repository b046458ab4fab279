package d5;

import android.util.Log;

/** Transport logging. */
public final class i_2 {
    public static String w(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void r(String tag, String message, Throwable e) {
        String t = w(tag);
        // The check uses the prefixed tag, so the log level is set per "TransportRuntime." plus
        // the tag.
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, e);
        }
    }

    public static void m(String tag, String format, Object arg) {
        String t = w(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            // Formats only when debug logging is on, so disabled levels cost no formatting.
            Log.d(t, String.format(format, arg));
        }
    }
}
