package rtsp;

import java.io.IOException;

/** The server refused a non-TCP transport (461); the caller may retry over TCP. */
public final class RtspTransportException extends IOException {
    public RtspTransportException(String message) {
        super(message);
    }
}
