package sdk;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * POSTs a batch to SdkContext.graphUrl as a JSON array of {method, relative_url, body}; the server answers
 * with one JSON object per request, handed to that request's callback on the main thread (null on failure).
 */
public final class BatchTask extends AsyncTask<Void, Void, JSONArray> {
    public final RequestBatch batch;

    public BatchTask(RequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected JSONArray doInBackground(Void... unused) {
        try {
            JSONArray body = new JSONArray();
            for (net.Requests request : batch.requests) {
                body.put(new JSONObject().put("method", "POST").put("relative_url", request.path).put("body", request.body));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(SdkContext.graphUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONArray responses) {
        for (int i = 0; i < batch.requests.size(); i++) {
            instrument.UploadCallback callback = batch.requests.get(i).callback;
            if (callback != null) {
                callback.onCompleted(responses == null ? null : responses.optJSONObject(i));
            }
        }
    }
}
