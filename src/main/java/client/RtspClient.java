package client;

import checks.Assertions;
import rtsp.ControlUri;
import rtsp.RtspConnection;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;

/** The client of a connection, or a DESCRIBE response holding the session description. */
public final class RtspClient {
    public final Object connection;
    public ControlUri description;

    public RtspClient(RtspConnection connection) {
        this.connection = connection;
    }

    public RtspClient(RtspHeaders headers, ControlUri description, int kind, boolean unused) {
        this.connection = null;
        this.description = description;
    }

    /** Keeps the description and sets up each of its tracks. */
    public void onDescribeResponse(RtspClient response) {
        // Valid only on the connection form. On the response form connection is null and the loop
        // throws NullPointerException.
        RtspConnection rtspConnection = (RtspConnection) connection;
        description = response.description;
        // Every control is resolved against the connection's uri and queued before continueSetup,
        // so setup sees all the tracks.
        for (String control : description.controls) {
            rtspConnection.pendingTracks.add(RtspMessageUtil.resolve(rtspConnection.uri, control));
        }
        rtspConnection.continueSetup();
    }

    public void onPauseResponse() {
        RtspConnection rtspConnection = (RtspConnection) connection;
        // Pause is accepted only from state 2. The state moves to 1 before the listener is told.
        Assertions.checkState(rtspConnection.state == 2);
        rtspConnection.state = 1;
        rtspConnection.playbackListener.onPlaybackPaused();
    }
}
