package ba;

/** Builds an instance of one class. */
public interface q_2 {
    /**
     * Declares no checked exception, so failures must be thrown unchecked.
     */
    Object k();
}
