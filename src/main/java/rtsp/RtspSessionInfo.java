package rtsp;

public final class RtspSessionInfo {
    public final String id;
    public final long timeoutMs;

    public RtspSessionInfo(String id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
