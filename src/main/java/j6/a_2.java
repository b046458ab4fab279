package j6;

/** Double check: asks the wrapped provider once and keeps the instance. */
public final class a_2 implements bc.a_2 {
    static final Object UNSET = new Object();
    Object m;
    volatile Object n = UNSET;

    a_2(Object m) {
        this.m = m;
    }

    public static bc.a_2 a(Object provider) {
        return provider instanceof a_2 ? (a_2) provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object r = n;
        if (r == UNSET) {
            synchronized (this) {
                r = n;
                if (r == UNSET) {
                    r = ((bc.a_2) m).get();
                    n = r;
                    m = null;
                }
            }
        }
        return r;
    }
}
