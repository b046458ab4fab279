package sdk;

/** The error that a session reported: its type, code and message. */
public final class ErrorInfo {
    public final int errorCode;
    public final String errorType;
    private final String errorMessage;

    public ErrorInfo(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
