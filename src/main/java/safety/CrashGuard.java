package safety;

import java.util.Set;

/**
 * The crash shield: a failed SDK part is disabled for the rest of the run. The disabled set is
 * crash.CrashReporter's (one shield under two names); while the shield is on, failures are kept as reports.
 */
public final class CrashGuard {
    public static volatile boolean shieldEnabled;
    public static final Set<Object> disabledClasses = crash.CrashReporter.ignoredClasses;

    public static void handle(Throwable error, Object failed) {
        crash.CrashReporter.report(error, failed);
        if (shield.ShieldState.enabled) {
            reports.ReportFiles.save(3, android.util.Log.getStackTraceString(error));
        }
    }
}
