package mediautil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread shared by the media callbacks that must not work on their caller's thread. */
public final class SharedExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "media-shared");
        // The thread is a daemon, so it never keeps the process from exiting. Tasks run one at a
        // time, in order.
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService get() {
        return EXECUTOR;
    }
}
