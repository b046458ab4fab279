package media;

import android.os.Handler;

public final class HandlerQueue {
    public final Handler handler;

    public HandlerQueue(Handler handler) {
        this.handler = handler;
    }

    /**
     * Queues the task for the handler's thread; it never runs inline here.
     */
    public void post(Runnable task) {
        handler.post(task);
    }
}
