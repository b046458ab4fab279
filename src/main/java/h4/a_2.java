package h4;

/** Collector of a mapping flow: kind 1 hands each upstream value on to the downstream collector. */
public final class a_2 implements zc.e_2 {
    public final int kind;
    public final zc.e_2 m;

    public a_2(int kind, zc.e_2 m) {
        this.kind = kind;
        this.m = m;
    }

    @Override
    public Object f(Object value, fc.e_2 completion) {
        return m.f(value, completion);
    }
}
