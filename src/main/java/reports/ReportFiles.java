package reports;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The report files kept in the app's cache until they are uploaded to "<app id>/instruments". */
public final class ReportFiles {
    public static File reportsDir() {
        android.content.Context context = sdk.SdkContext.context;
        // With no SDK context there is no directory, and callers treat null as nothing to do.
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        // An existing folder is reused. Null is returned when the folder is missing and cannot be
        // created.
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public static JSONObject readJson(String name) {
        File dir = reportsDir();
        try {
            // A missing, unreadable or malformed file gives null rather than an exception.
            return dir == null ? null : new JSONObject(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Keeps a report of the given ReportFilter kind. */
    public static void save(int kind, String callstack) {
        File dir = reportsDir();
        if (dir == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // The name is the kind's prefix plus the time in ms, so that kind's filter finds it. Two
        // saves in the same millisecond overwrite one another, and write failures are dropped.
        try (FileOutputStream out = new FileOutputStream(new File(dir, location.geolocator.ReportFilter.PREFIXES[kind] + now + ".json"))) {
            out.write(new JSONObject().put("callstack", callstack).put("timestamp", now).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException ignored) {
        }
    }

    public static void upload(String key, JSONArray array, instrument.UploadCallback callback) {
        ArrayList<net.Requests> requests = new ArrayList<>();
        try {
            requests.add(net.Requests.newPost(null, sdk.SdkCore.appId() + "/instruments", new JSONObject().put(key, array), callback));
        } catch (JSONException e) {
            // If the body cannot be built, nothing is sent.
            return;
        }
        new sdk.BatchTask(new sdk.RequestBatch(requests)).executeOnExecutor(sdk.SdkCore.executor());
    }

    /** Uploads the valid reports of one ReportFilter kind under key, deleting them once accepted. */
    public static void send(int kind, String key) {
        File dir = reportsDir();
        // listFiles gives null for an unreadable folder, which is handled like having no
        // directory.
        File[] files = dir == null ? null : dir.listFiles(new location.geolocator.ReportFilter(kind));
        if (files == null) {
            return;
        }
        ArrayList<instrument.InstrumentReport> sent = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (File file : files) {
            instrument.InstrumentReport report = new instrument.InstrumentReport(file);
            // Invalid reports are skipped and stay on disk; only accepted ones go to the callback.
            if (report.isValid()) {
                sent.add(report);
                array.put(report.json);
            }
        }
        // No request is made when no report is valid.
        if (!sent.isEmpty()) {
            upload(key, array, new instrument.UploadCallback(2, sent));
        }
    }
}
