package n1;

/** One event handed to each listener. */
public interface j_2 {
    /**
     * Called once for each listener; the event casts the listener itself.
     */
    void a(Object listener);
}
