package wc;

import java.util.concurrent.atomic.AtomicReference;

/** Deferred value; a holds its final state once completed (a wc.m_2 for an error). */
public final class t0 {
    public final AtomicReference a = new AtomicReference();

    /** Completes with the state unless already completed; true if this call completed it. */
    public boolean F(Object state) {
        // Only the first non-null state sticks; later calls return false.
        return a.compareAndSet(null, state);
    }
}
