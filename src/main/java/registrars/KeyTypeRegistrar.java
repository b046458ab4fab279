package registrars;

public interface KeyTypeRegistrar {
    /**
     * Untyped in and out, so type checks fall to the caller.
     */
    Object apply(Object input);
}
