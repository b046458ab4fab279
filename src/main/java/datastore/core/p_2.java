package datastore.core;

// Continuation of a state collector's f(value, completion): p holds the result, q the label.
public final class p_2 extends hc.c_2 {
    public Object p;
    public int q;
    private final zc.e_2 r;

    public p_2(zc.e_2 collector, fc.e_2 completion) {
        super(completion);
        r = collector;
    }

    @Override
    public Object l(Object result) {
        p = result;
        // Sets the sign bit of the label and keeps the other bits: label 1 becomes -2147483647.
        q |= Integer.MIN_VALUE;
        return r.f(null, this);
    }
}
