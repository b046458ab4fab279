package activity;

/** A callback waiting for its one run. */
public final class Pending {
    /**
     * Holds the callback that is waiting for its single run.
     */
    public Runnable callback;
}
