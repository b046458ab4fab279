package hc;

/** Suspend lambda: i creates a fresh instance bound to a completion and an argument. */
public abstract class h_2 extends c_2 {
    public h_2(int arity, fc.e_2 completion) {
        super(completion);
    }

    public fc.e_2 i(fc.e_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
