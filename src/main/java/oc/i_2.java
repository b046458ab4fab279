package oc;

/** Base of the compiled lambdas, made with their arity. */
public abstract class i_2 {
    /**
     * The arity is accepted and not kept.
     */
    public i_2(int arity) {
    }
}
