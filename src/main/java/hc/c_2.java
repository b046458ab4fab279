package hc;

/** Base of the compiled suspend functions: l runs the body from its saved label. */
public abstract class c_2 implements fc.e_2 {
    public final fc.e_2 completion;
    // The coroutine context, taken from the completion.
    public Object n;

    public c_2(fc.e_2 completion) {
        this.completion = completion;
        this.n = completion == null ? null : completion.g();
    }

    public abstract Object l(Object result);

    /** Releases the intercepted continuation; nothing is intercepted here. */
    public void m() {}

    @Override
    public Object g() {
        return n;
    }

    /** Runs the body; unless it suspended, hands its outcome (a5.l_2 on failure) to the completion. */
    @Override
    public void e(Object result) {
        Object r;
        try {
            r = l(result);
            if (r == gc.a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            r = new a5.l_2(t);
        }
        m();
        if (completion != null) {
            completion.e(r);
        }
    }
}
