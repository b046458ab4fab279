package zc;

/** A cold flow: collect hands each value to the collector. */
public interface d_2 {
    /**
     * May return gc.a_2.COROUTINE_SUSPENDED, in which case completion gets the result later.
     */
    Object j(e_2 collector, hc.c_2 completion);
}
