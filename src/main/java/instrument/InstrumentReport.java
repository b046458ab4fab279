package instrument;

import java.io.File;

import org.json.JSONObject;

/** A kept report file: valid when it holds a call stack and a timestamp. */
public final class InstrumentReport {
    public final File file;
    public final JSONObject json;

    public InstrumentReport(File file) {
        this.file = file;
        this.json = reports.ReportFiles.readJson(file.getName());
    }

    public boolean isValid() {
        return json != null && json.has("callstack") && json.has("timestamp");
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }
}
