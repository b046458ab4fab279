package b7;

/** Receives one value. */
public interface i_2 {
    /**
     * Takes one value. Nothing is returned to the sender.
     */
    void c(Object value);
}
