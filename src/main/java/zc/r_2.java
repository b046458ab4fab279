package zc;

import java.util.concurrent.atomic.AtomicReference;

// State flow value; null is kept as ad.i_2.a.
public final class r_2 extends AtomicReference<Object> {
    public r_2(Object initial) {
        super(initial == null ? ad.i_2.a : initial);
    }

    public Object a() {
        Object value = get();
        return value == ad.i_2.a ? null : value;
    }

    /**
     * Compares the stored form by identity, so pass ad.i_2.a, not null, to match a null value.
     */
    public boolean c(Object expected, Object update) {
        return compareAndSet(expected, update);
    }
}
