package anr;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each check posts a ping to the main thread; a ping still unanswered at the next check means the main
 * thread was blocked, and its stack is kept as one ANR report until the ping runs.
 */
public final class AnrDetector {
    public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "anr-detector");
        // A daemon thread, so the checker never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    });
    // 0 idle, 1 ping pending, 2 reported
    static final AtomicInteger state = new AtomicInteger();
    public static final Runnable checkTask = () -> {
        // First tick: post a ping; the main thread resets state to 0 once it reaches the ping.
        if (state.compareAndSet(0, 1)) {
            new Handler(Looper.getMainLooper()).post(() -> state.set(0));
        } else if (state.compareAndSet(1, 2)) {
            StringBuilder stack = new StringBuilder();
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                stack.append(element).append('\n');
            }
            // State stays 2 until the ping runs, so one blockage is saved a single time.
            reports.ReportFiles.save(1, stack.toString());
        }
    };
}
