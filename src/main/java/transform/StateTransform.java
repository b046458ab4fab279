package transform;

public interface StateTransform {
    /**
     * Returns the new state; untyped, so callers cast both input and output.
     */
    Object apply(Object state);
}
