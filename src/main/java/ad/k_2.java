package ad;

// Collector handed to a flow block: emits only from the collecting coroutine's context and only until released.
public final class k_2 extends hc.c_2 implements zc.e_2 {
    private zc.e_2 p;
    private fc.e_2 q;

    public k_2(zc.e_2 collector, Object context) {
        super(null);
        p = collector;
        n = context;
    }

    @Override
    public Object f(Object value, fc.e_2 completion) {
        // Once m() has released the collector, any further emit fails here.
        if (p == null) {
            throw new IllegalStateException("Flow invariant is violated: emission after the collector was released");
        }
        // The emitter's context must equal the collecting one, so an emit from another coroutine
        // fails.
        if (completion.g() != n) {
            throw new IllegalStateException("Flow invariant is violated: emission from another coroutine is detected");
        }
        // q stays set only while the downstream call is suspended, so l can resume the emitter.
        q = completion;
        Object result = p.f(value, this);
        if (result != gc.a_2.COROUTINE_SUSPENDED) {
            q = null;
        }
        return result;
    }

    // A resumed emit goes on in the coroutine that emitted.
    @Override
    public Object l(Object result) {
        fc.e_2 completion = q;
        // q is cleared before resuming, so it never points at an emit that has finished.
        q = null;
        completion.e(result);
        return gc.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public void m() {
        p = null;
    }
}
