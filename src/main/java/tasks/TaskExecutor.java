package tasks;

/** Runs a critical section under its guard. */
public interface TaskExecutor {
    /**
     * Returns what the section yields, typed as Object for callers to cast.
     */
    Object execute(p6.b_2 section);
}
