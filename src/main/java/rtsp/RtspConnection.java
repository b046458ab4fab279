package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import java.util.ArrayDeque;

import collect.RequestBuilder;

import util.ExoUtil;

/** One RTSP session: OPTIONS, DESCRIBE, a SETUP per track, then PLAY (TaskRunnable case 8). */
public final class RtspConnection {
    public final RtspResponseBuilder sender = new RtspResponseBuilder();
    public final SparseArray pendingRequests = new SparseArray<>();
    public final ArrayDeque<Uri> pendingTracks = new ArrayDeque<>();
    public final String userAgent;
    public final RtspOutputStream messageChannel;
    public final RtspErrorListener errorListener;
    public final PlaybackListener playbackListener;
    public String transport = "RTP/AVP/TCP;unicast;interleaved=0-1";
    public Uri uri;
    public RtspSessionUrl sessionUrl;
    public RtspAuthInfo authInfo;
    public boolean authRetried;
    public String sessionId;
    /** -1 closed, 0 init, 1 ready, 2 playing. */
    public int state;
    public long timeoutMs = 60000;
    public long pendingSeekUs = ExoUtil.TIME_UNSET;
    public KeepAliveRunnable keepAlive;

    public RtspConnection(Uri uri, String userAgent, RtspOutputStream messageChannel, RtspErrorListener errorListener, PlaybackListener playbackListener) {
        this.uri = uri;
        this.sessionUrl = RtspMessageUtil.parseUserInfo(uri);
        this.userAgent = userAgent;
        this.messageChannel = messageChannel;
        this.errorListener = errorListener;
        this.playbackListener = playbackListener;
        sender.body = this;
    }

    /** Sets up the next track, or starts playing once every track is set up. */
    public void continueSetup() {
        Uri track = pendingTracks.poll();
        if (track != null) {
            sender.send(sender.buildRequest(10, sessionId, RequestBuilder.create(1, new Object[]{"Transport", transport}, null), track));
        } else {
            sender.send(sender.buildRequest(6, sessionId, RequestBuilder.create(1, new Object[]{"Range", "npt=0.000-"}, null), uri));
        }
    }

    public static void dispatchError(RtspConnection connection, Exception error) {
        connection.errorListener.onError(error.getMessage(), error);
    }
}
