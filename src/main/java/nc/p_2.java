package nc;

/** A function of two arguments. */
public interface p_2 {
    /**
     * Both arguments are untyped; each implementation casts them.
     */
    Object h(Object a, Object b);
}
