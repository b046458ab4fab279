package channel;

/** Takes the answer of a call: a result, or an error code, message and details. */
public final class ResultSink {
    public Object result;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public void succeed(Object result) {
        this.result = result;
    }

    /**
     * Does not clear result, so after both calls the sink holds both. Check errorCode to tell the
     * outcomes apart.
     */
    public void fail(String errorCode, String errorMessage, Object errorDetails) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }
}
