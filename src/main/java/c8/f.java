package c8;

/** Receives a task's result. */
public interface f {
    /**
     * The result is untyped. Implementations cast it themselves.
     */
    void c(Object result);
}
