package bc;

/** Provider: gives an instance on each call. */
public interface a_2 {
    /**
     * Declares no checked exception and may be called any number of times.
     */
    Object get();
}
