package net;

import org.json.JSONObject;

/** One POST to a path of the SDK's server, sent within a sdk.RequestBatch; its callback gets the answer. */
public final class Requests {
    public final String path;
    public final JSONObject body;
    public final instrument.UploadCallback callback;

    /**
     * Private, so a request is made only through newPost.
     */
    private Requests(String path, JSONObject body, instrument.UploadCallback callback) {
        this.path = path;
        // The body object is kept as given; later changes to it show in the request.
        this.body = body;
        this.callback = callback;
    }

    /** No access token is sent with these requests; the app id in the path names the target. */
    public static Requests newPost(String accessToken, String path, JSONObject body, instrument.UploadCallback callback) {
        return new Requests(path, body, callback);
    }
}
