package crashes;

import android.util.Log;

/** The default uncaught-exception handler: keeps a crash report, then hands the crash to the previous handler. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    public static CrashHandler instance;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // The report is saved before delegating, so it is kept even if the previous handler ends
        // the process.
        reports.ReportFiles.save(2, Log.getStackTraceString(error));
        // With no previous handler, the crash goes no further.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
