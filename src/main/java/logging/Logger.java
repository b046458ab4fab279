package logging;

import android.util.Log;
import java.util.EnumSet;
import java.util.Set;
import sdk.LogLevel;

public final class Logger {
    /** Levels written to the log. */
    public static final Set<LogLevel> enabled = EnumSet.of(LogLevel.DEVELOPER_ERRORS);

    public static void log(LogLevel level, String tag, String format, Object... args) {
        if (enabled.contains(level)) {
            // Developer errors print at WARN and other enabled levels at DEBUG; formatting happens
            // only for enabled levels.
            Log.println(level == LogLevel.DEVELOPER_ERRORS ? Log.WARN : Log.DEBUG, tag, String.format(format, args));
        }
    }
}
