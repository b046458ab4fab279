package concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Tasks run one per pass of the drain (TaskRunnable2 task 7) on the executor. */
public final class DrainQueue {
    public final Executor executor;
    /**
     * A non-blocking queue, so tasks can be added from any thread without a lock.
     */
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    /**
     * Starts false.
     */
    public final AtomicBoolean running = new AtomicBoolean();

    public DrainQueue(Executor executor) {
        this.executor = executor;
    }
}
