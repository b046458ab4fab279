package zc;

// Continuation of a flow's j(collector, completion): p is its safe collector, q the result, s the label.
public final class a_2 extends hc.c_2 {
    public hc.c_2 p;
    public Object q;
    public int s;
    private final d_2 r;

    public a_2(d_2 flow, fc.e_2 completion) {
        super(completion);
        r = flow;
    }

    @Override
    public Object l(Object result) {
        q = result;
        // Sets the sign bit of the label s before j is re-entered with this continuation and the
        // stored result q.
        s |= Integer.MIN_VALUE;
        return r.j((e_2) p, this);
    }
}
