package rtsp;

import android.os.Handler;
import android.os.Looper;

import collect.RequestBuilder;

/** Sends OPTIONS every interval once started. */
public final class KeepAliveRunnable implements Runnable {
    public final RtspConnection connection;
    public final long intervalMs;
    /**
     * Bound to the main looper, so every send runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public KeepAliveRunnable(RtspConnection connection, long intervalMs) {
        this.connection = connection;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        RtspResponseBuilder sender = connection.sender;
        sender.send(sender.buildRequest(4, connection.sessionId, RequestBuilder.create(0, null, null), connection.uri));
        // Reschedules itself after each send, so it keeps repeating until removed from the
        // handler.
        handler.postDelayed(this, intervalMs);
    }
}
