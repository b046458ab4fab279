package tasks;

/** A task's state, read and written under lock. */
public final class TaskImpl implements Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
