package events;

import android.net.Uri;

import org.json.JSONArray;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import sdk.AppSettings;
import sdk.SdkContext;

/** Graph API requests: a request is a Uri whose query is posted as the form body. */
public final class Utils {
    /** Posts the session's events; on a non-2xx answer they go back to the front of the session. */
    public static void sendEvents(AccessTokenAppId key, SessionEvents session) throws IOException {
        ArrayList<AppEvent> events;
        synchronized (session) {
            // Take and clear happen under one lock, so events added during the post wait for the
            // next send.
            events = new ArrayList<>(session.events);
            session.events.clear();
        }
        if (events.isEmpty()) {
            // With nothing queued, no request is made.
            return;
        }
        JSONArray array = new JSONArray();
        for (AppEvent event : events) {
            array.put(event.json);
        }
        // For app 123, the request goes to graphUrl plus "/123/activities".
        Uri.Builder request = Uri.parse(SdkContext.graphUrl + "/" + key.appId + "/activities").buildUpon()
                .appendQueryParameter("event", "CUSTOM_APP_EVENTS")
                .appendQueryParameter("custom_events", array.toString());
        // Without a token, the request goes out with no access_token.
        if (key.accessToken != null) {
            request.appendQueryParameter("access_token", key.accessToken);
        }
        // Any code outside 200 to 299, such as 302 or 500, restores the events. If post throws,
        // the taken events are not restored.
        if (post(request.build()) / 100 != 2) {
            synchronized (session) {
                // Inserted at index 0, ahead of events added meanwhile, so the original order
                // holds.
                session.events.addAll(0, events);
            }
        }
    }

    public static Uri buildRequest(String tree, AppSettings token, String appId) {
        Uri.Builder request = Uri.parse(SdkContext.graphUrl + "/" + appId + "/app_indexing").buildUpon()
                .appendQueryParameter("tree", tree)
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("request_type", "app_indexing");
        if (token != null) {
            request.appendQueryParameter("access_token", token.token);
        }
        return request.build();
    }

    /** Returns the response code. */
    public static int post(Uri request) throws IOException {
        // The URL without its query; the query travels as the body instead.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.buildUpon().clearQuery().build().toString()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // getEncodedQuery is already percent-encoded, as the form content type expects. A
            // request with no query gives null here and throws.
            out.write(request.getEncodedQuery().getBytes(StandardCharsets.UTF_8));
        }
        // Reads only the status line; the response body is never read.
        int code = connection.getResponseCode();
        connection.disconnect();
        return code;
    }
}
