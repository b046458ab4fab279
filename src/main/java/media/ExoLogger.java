package media;

import android.util.Log;

public final class ExoLogger {
    /**
     * Error level; the throwable's stack trace is logged with the message.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
