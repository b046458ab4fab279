package sdk;

/** A session answered with an error. */
public final class SessionException extends ServiceException {
    public final ErrorInfo info;

    public SessionException(ErrorInfo info) {
        super(info.getErrorMessage());
        this.info = info;
    }
}
