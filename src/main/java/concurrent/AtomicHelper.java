package concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper {
    /**
     * newUpdater requires a volatile Object field named value in AsyncFuture. Renaming that field
     * fails when this class loads.
     */
    private static final AtomicReferenceFieldUpdater<AsyncFuture, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AsyncFuture.class, Object.class, "value");

    public boolean casValue(AsyncFuture future, Object expect, Object update) {
        return VALUE.compareAndSet(future, expect, update);
    }
}
