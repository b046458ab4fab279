package client;

import checks.Assertions;
import rtsp.ControlUri;
import rtsp.RtspConnection;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;

/** Kind 0 is the client of a connection; kind 18 a DESCRIBE response (headers and session description). */
public final class RtspClient {
    public final int kind;
    public final Object connection;
    public final RtspHeaders headers;
    public ControlUri description;

    public RtspClient(RtspConnection connection) {
        this.kind = 0;
        this.connection = connection;
        this.headers = null;
    }

    public RtspClient(RtspHeaders headers, ControlUri description, int kind, boolean unused) {
        this.kind = kind;
        this.connection = null;
        this.headers = headers;
        this.description = description;
    }

    /** Keeps the description and sets up each of its tracks. */
    public void onDescribeResponse(RtspClient response) {
        RtspConnection rtspConnection = (RtspConnection) connection;
        description = response.description;
        for (String control : description.controls) {
            rtspConnection.pendingTracks.add(RtspMessageUtil.resolve(rtspConnection.uri, control));
        }
        rtspConnection.continueSetup();
    }

    public void onPauseResponse() {
        RtspConnection rtspConnection = (RtspConnection) connection;
        Assertions.checkState(rtspConnection.state == 2);
        rtspConnection.state = 1;
        rtspConnection.playbackListener.onPlaybackPaused();
    }
}
