package u4;

public interface ErrorCallback {
    /**
     * Only an int code is passed, with no exception or message.
     */
    void onError(int code);
}
