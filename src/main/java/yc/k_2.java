package yc;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Channel segment c: e_2.b cells, linked to the next segment. */
public final class k_2 {
    public final long c;
    final AtomicReferenceArray cells = new AtomicReferenceArray(e_2.b);
    final AtomicReference<k_2> next = new AtomicReference<>();
    final AtomicInteger cleaned = new AtomicInteger();

    k_2(long c) {
        this.c = c;
    }

    /** Segments link only forward, so there is no earlier link to drop. */
    public void a() {
    }

    /** Counts a cell given up by its receiver; when every cell is, the segment is dead. */
    public void h() {
        cleaned.incrementAndGet();
    }

    /**
     * True only once exactly e_2.b cells have been counted by h().
     */
    boolean removed() {
        return cleaned.get() == e_2.b;
    }

    /**
     * Creates the next segment, numbered c + 1, only on first use.
     */
    k_2 next() {
        if (next.get() == null) {
            // Racing callers may each build a segment, but only the compareAndSet winner is
            // linked, and every caller gets that one back.
            next.compareAndSet(null, new k_2(c + 1));
        }
        return next.get();
    }
}
