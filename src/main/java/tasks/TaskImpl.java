package tasks;

/** A task's state, read and written under lock; finish completes it with a result unless it is complete. */
public final class TaskImpl implements Task, support.Completion {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    @Override
    public void finish(Object result) {
        // All of the state is guarded by lock; read the fields only while holding it.
        synchronized (lock) {
            // Only the first finish takes effect; later results are dropped.
            if (!complete) {
                complete = true;
                this.result = result;
            }
        }
    }
}
