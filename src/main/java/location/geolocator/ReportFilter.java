package location.geolocator;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the report files of one kind: 1 ANR, 2 crash, 3 crash-shield, 4 error reports. */
public final class ReportFilter implements FilenameFilter {
    public static final String[] PREFIXES = {"", "anr_log_", "crash_log_", "shield_log_", "error_log_"};
    public final int kind;

    public ReportFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The whole name must match: kind 2 accepts crash_log_12.json but not crash_log_.json or
        // crash_log_12.json.bak.
        return name.matches(PREFIXES[kind] + "[0-9]+\\.json");
    }
}
