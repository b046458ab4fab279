package zc;

/** Receives the values of a flow; answers gc.a_2.COROUTINE_SUSPENDED when it suspends. */
public interface e_2 {
    /**
     * Any answer other than COROUTINE_SUSPENDED means the value was taken without suspending.
     */
    Object f(Object value, fc.e_2 completion);
}
