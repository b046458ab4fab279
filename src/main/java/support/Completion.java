package support;

/** Receives the result that finishes a task. */
public interface Completion {
    /**
     * Implementations may ignore calls after the first, as TaskImpl does.
     */
    void finish(Object result);
}
