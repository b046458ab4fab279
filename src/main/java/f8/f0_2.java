package f8;

import java.util.Arrays;
import java.util.Objects;

/** Builder of an immutable list; null elements are refused. */
public final class f0_2 extends c0_2 {
    Object[] m;
    int n;

    public f0_2(int capacity) {
        m = new Object[capacity];
    }

    @Override
    public void a(Object element) {
        b(element);
    }

    public f0_2 b(Object element) {
        Objects.requireNonNull(element);
        if (n == m.length) {
            m = Arrays.copyOf(m, 2 * n + 1);
        }
        m[n++] = element;
        return this;
    }

    public d1_2 f() {
        return new d1_2(Arrays.copyOf(m, n));
    }
}
