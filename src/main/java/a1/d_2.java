package a1;

/** Suspend lambda of a data-store update: runs the transform on the current data. */
public final class d_2 extends hc.h_2 implements nc.p_2 {
    public final nc.p_2 transform;
    public final int kind;
    Object data;
    int label;

    public d_2(nc.p_2 transform, fc.e_2 completion, int kind) {
        super(2, completion);
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public fc.e_2 i(fc.e_2 completion, Object value) {
        // Each invocation gets a fresh lambda, so label starts at 0 and data holds the value
        // passed in.
        d_2 lambda = new d_2(transform, completion, kind);
        lambda.data = value;
        return lambda;
    }

    @Override
    public Object h(Object data, Object completion) {
        return ((d_2) i((fc.e_2) completion, data)).l(cc.j_2.a);
    }

    /** First run calls the transform (it may suspend); a resumed run passes on its outcome. */
    @Override
    public Object l(Object result) {
        // The transform gets this as its continuation, so after a suspension it resumes here with
        // label already 1.
        return label++ == 0 ? transform.h(data, this) : result;
    }
}
