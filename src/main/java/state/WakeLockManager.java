package state;

/** Holds a PowerManager.WakeLock, or the PlayerHolder whose events TaskRunnable case 28 dispatches. */
public final class WakeLockManager {
    /**
     * Typed as Object because it holds either kind; callers cast to the kind stored.
     */
    public Object value;

    public WakeLockManager(Object value) {
        this.value = value;
    }
}
