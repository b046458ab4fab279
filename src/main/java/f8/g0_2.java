package f8;

import java.util.Iterator;
import java.util.List;

/** Read-only iterator over a list. */
public final class g0_2 implements Iterator<Object> {
    final List<?> m;
    int n;

    g0_2(List<?> m) {
        this.m = m;
    }

    @Override
    public boolean hasNext() {
        return n < m.size();
    }

    @Override
    public Object next() {
        return m.get(n++);
    }
}
