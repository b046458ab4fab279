package app.capi;

/** Counts pending tasks; reaching zero completes the queue (TaskRunnable2 case 0). */
public final class TaskQueue {
    public final Object lock = new Object();
    public long pendingCount;
    public boolean cancelled;
    public boolean completed;
    public Throwable failure;
    public int position;

    public void begin() {
        synchronized (lock) {
            // Guarded by lock, since pendingCount is shared.
            pendingCount++;
        }
    }

    public void advance() {
        position++;
    }

    public void complete() {
        synchronized (lock) {
            completed = true;
            // Wakes every thread that waits on lock for completion.
            lock.notifyAll();
        }
    }
}
