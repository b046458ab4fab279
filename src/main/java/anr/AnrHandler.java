package anr;

import java.util.concurrent.atomic.AtomicBoolean;

/** ANR reporting: started once; flush sends the ANR reports kept so far. */
public final class AnrHandler {
    public static final AtomicBoolean started = new AtomicBoolean();

    public static void flush() {
        // Kind 1 is the same kind that AnrDetector saves its reports under.
        reports.ReportFiles.send(1, "anr_reports");
    }
}
