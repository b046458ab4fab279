package audio;

import java.util.concurrent.ExecutorService;

/** The shared executor that releases audio tracks, and how many releases it still has. */
public final class ThreadPool {
    public static final Object lock = new Object();
    /**
     * A plain static int, not atomic, so read and change it only while holding lock.
     */
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
