package n1;

import android.util.Log;

/** Logging. */
public final class a_2 {
    /**
     * f logs at error level with the stack trace; s logs at warning level.
     */
    public static void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void s(String tag, String message) {
        Log.w(tag, message);
    }
}
