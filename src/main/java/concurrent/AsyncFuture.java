package concurrent;

/** A future whose value is set once; null means not yet set, so a null result is stored as NULL. */
public class AsyncFuture {
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    /**
     * volatile, so a value set on one thread is seen by waiting threads.
     */
    public volatile Object value;

    public static void complete(AsyncFuture future) {
        synchronized (future) {
            // notifyAll must hold the future's monitor, so both steps stay inside synchronized.
            future.notifyAll();
        }
    }
}
