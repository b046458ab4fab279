package rtsp;

import android.net.Uri;

import collect.RequestBuilder;

/** A sent request, kept by CSeq until its response; extra holds the headers it was built with. */
public final class PendingRequest {
    public final int method;
    public final Uri uri;
    public final RtspHeaders headers;
    /**
     * All fields are final, so a pending request stays exactly as it was built.
     */
    public final RequestBuilder extra;

    public PendingRequest(int method, Uri uri, RtspHeaders headers, RequestBuilder extra) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
        this.extra = extra;
    }
}
