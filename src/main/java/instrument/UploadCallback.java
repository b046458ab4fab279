package instrument;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Deletes the uploaded report files once the server accepted them. Kind 0 holds one InstrumentReport,
 * 1 a list of error reports, 2 a list of InstrumentReports.
 */
public final class UploadCallback {
    public final int kind;
    public final Object payload;

    public UploadCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public void onCompleted(JSONObject response) {
        if (response == null || !response.optBoolean("success")) {
            return;
        }
        List<?> items = kind == 0 ? Collections.singletonList(payload) : (List<?>) payload;
        for (Object item : items) {
            (kind == 1 ? new File(reports.ReportFiles.reportsDir(), ((errorreport.ErrorReport) item).fileName) : ((InstrumentReport) item).file).delete();
        }
    }
}
