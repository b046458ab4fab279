package lazy;

public interface Future {
    /**
     * Returns a plain Object, so callers must cast the result themselves.
     */
    Object get();
}
