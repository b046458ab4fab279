package f8;

import java.util.Objects;

/** Immutable list over an array. */
public final class d1_2 extends j0_2 {
    final Object[] m;

    d1_2(Object[] m) {
        for (Object item : m) {
            Objects.requireNonNull(item);
        }
        this.m = m;
    }

    @Override
    public Object get(int index) {
        return m[index];
    }

    @Override
    public int size() {
        return m.length;
    }
}
