package tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Exception cause) {
        // An unchecked wrapper; the original exception stays reachable through getCause.
        super(cause);
    }
}
