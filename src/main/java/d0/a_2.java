package d0;

public interface a_2 {
    /**
     * A single abstract method, so a lambda or method reference can implement it.
     */
    void accept(Object value);
}
