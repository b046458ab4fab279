package tasks;

import java.util.concurrent.CountDownLatch;

/** Completes once, with a result. */
public final class Completer {
    public final CountDownLatch done = new CountDownLatch(1);
    public Object result;

    public void complete(Object result) {
        // result is written before countDown, so a thread released from await sees it.
        this.result = result;
        this.done.countDown();
    }
}
