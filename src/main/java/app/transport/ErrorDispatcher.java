package app.transport;

import android.os.Bundle;
import android.os.ResultReceiver;

import sdk.ErrorInfo;
import sdk.ServiceException;
import sdk.SessionException;

/** Dispatches results that may carry a session's error; failures go to the receiver with code 2. */
public final class ErrorDispatcher extends ResultDispatcher {
    public ErrorDispatcher(ResultReceiver receiver) {
        super(receiver);
    }

    /** Values holding an "errorCode" are the session's error, raised as a SessionException. */
    public void finish(ChannelInfo request, Bundle values) throws ServiceException {
        // Null values skip the error check and finish normally.
        if (values != null && values.containsKey("errorCode")) {
            // A bundle with an error code throws instead of finishing; the type and message may be
            // null.
            throw new SessionException(new ErrorInfo(values.getInt("errorCode"), values.getString("errorType"), values.getString("errorMessage")));
        }
        finish(request, values, null);
    }

    public void fail(ChannelInfo request, String errorType, String message, String code) {
        Bundle data = new Bundle();
        data.putString("errorType", errorType);
        data.putString("message", message);
        data.putString("code", code);
        // Result code 2 tells the receiver that this bundle describes a failure.
        this.receiver.send(2, data);
    }
}
