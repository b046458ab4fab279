package tasks;

/** Work that waits to be run. */
public interface PendingTask {
    /**
     * Has no result and no checked exceptions; any failure must be a runtime exception.
     */
    void execute();
}
