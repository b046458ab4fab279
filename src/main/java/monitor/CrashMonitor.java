package monitor;

/** Crash monitoring: once enabled, the crash reports kept from earlier runs are sent. */
public final class CrashMonitor {
    public static void enable() {
        // Each call sends again; nothing records that monitoring is already on.
        reports.ReportFiles.send(2, "crash_reports");
    }
}
