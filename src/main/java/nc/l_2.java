package nc;

/** A function of one argument. */
public interface l_2 {
    /**
     * Implementations with no result, such as n0's listeners, return cc.j_2.a.
     */
    Object a(Object value);
}
