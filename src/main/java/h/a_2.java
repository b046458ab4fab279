package h;

/** Instance factory: provides the instance it was given. */
public final class a_2 implements bc.a_2 {
    public final Object m;

    public a_2(Object m) {
        this.m = m;
    }

    @Override
    public Object get() {
        return m;
    }
}
