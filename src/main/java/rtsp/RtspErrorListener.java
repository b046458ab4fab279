package rtsp;

public interface RtspErrorListener {
    void onError(String message, Throwable cause);
}
