package rtsp;

import android.os.Handler;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.capi.TaskRunnable;

/** Sends messages on the handler's thread: the lines joined with CRLF (TaskRunnable case 9). */
public final class RtspOutputStream {
    public final OutputStream output;
    public final Handler handler;

    public RtspOutputStream(OutputStream output, Handler handler) {
        this.output = output;
        this.handler = handler;
    }

    public void send(List lines) {
        byte[] bytes = String.join(RtspMessageUtil.CRLF, (List<String>) lines).getBytes(StandardCharsets.UTF_8);
        handler.post(new TaskRunnable(this, bytes, lines));
    }
}
