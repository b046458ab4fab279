package channel;

import java.util.concurrent.CountDownLatch;

/** Completes a call once: with a result, or with an error code, message and details. */
public final class ResultSink {
    public final CountDownLatch done = new CountDownLatch(1);
    public Object result;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public void succeed(Object result) {
        this.result = result;
        this.done.countDown();
    }

    public void fail(String errorCode, String errorMessage, Object errorDetails) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
        this.done.countDown();
    }
}
