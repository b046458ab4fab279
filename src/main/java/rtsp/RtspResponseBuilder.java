package rtsp;

import android.net.Uri;

import app.bridge.MultiplexedHandler;
import collect.HeaderMultimap;
import collect.ImmutableList;
import collect.ListBuilder;
import collect.RequestBuilder;

/**
 * As a response: status (number), headers and body text. As a connection's sender: the next CSeq
 * (number) and the owning RtspConnection (body).
 */
public final class RtspResponseBuilder {
    public int number;
    public Object headers;
    public Object body;
    public PendingRequest last;

    /** Adds CSeq, User-Agent, Session and, once challenged, Authorization to the given headers. */
    public PendingRequest buildRequest(int method, String sessionId, RequestBuilder extra, Uri uri) {
        RtspConnection connection = (RtspConnection) body;
        MultiplexedHandler builder = new MultiplexedHandler(number++, connection.userAgent, sessionId);
        String userInfo = uri.getEncodedUserInfo();
        // The user info goes only into Authorization: the request line and digest uri carry none.
        uri = userInfo == null ? uri : uri.buildUpon().encodedAuthority(uri.getEncodedAuthority().substring(userInfo.length() + 1)).build();
        for (Object name : extra.entries.keySet()) {
            builder.addHeader((String) name, (String) extra.get(name));
        }
        if (connection.authInfo != null && connection.sessionUrl != null) {
            builder.addHeader("Authorization", connection.authInfo.authorize(connection.sessionUrl, method, uri));
        }
        return new PendingRequest(method, uri, new RtspHeaders(builder), extra);
    }

    public void send(PendingRequest request) {
        RtspConnection connection = (RtspConnection) body;
        connection.pendingRequests.put(Integer.parseInt(request.headers.get("CSeq")), request);
        last = request;
        ListBuilder lines = new ListBuilder(4);
        lines.add(RtspMessageUtil.toMethodString(request.method) + " " + request.uri + " RTSP/1.0");
        HeaderMultimap headers = request.headers.headers;
        for (Object name : headers.map.keySet()) {
            ImmutableList values = headers.get((String) name);
            for (Object value : values) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add("");
        connection.messageChannel.send(lines.build());
    }

    /** Sends the last request again with a new CSeq (and the credentials, after a 401). */
    public void retryLast() {
        send(buildRequest(last.method, ((RtspConnection) body).sessionId, last.extra, last.uri));
    }
}
