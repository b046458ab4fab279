package b7;

/** A call run on a connected client, completing the task source it is given. */
public interface k_2 {
    /**
     * Implementations are expected to complete taskSource with the call's outcome.
     */
    void accept(Object client, Object taskSource);
}
