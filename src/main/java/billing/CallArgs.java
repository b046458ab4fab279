package billing;

/** The argument of a billing call and the result that its listener answered. */
public final class CallArgs {
    public final Object value;
    /**
     * Null until a listener call sets it through Reflection.answer.
     */
    public Object result;

    public CallArgs(Object value) {
        this.value = value;
    }
}
