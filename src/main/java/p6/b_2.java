package p6;

/** Work run under the store's guard. */
public interface b_2 {
    /**
     * Returns the result of the work once it has run under the guard.
     */
    Object e();
}
