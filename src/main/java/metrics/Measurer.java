package metrics;

import android.os.SystemClock;

/** Measures how long its task takes. */
public final class Measurer {
    public final Runnable task;
    public long elapsedMs = -1;

    public Measurer(Runnable task) {
        this.task = task;
    }

    public void measure() {
        long start = SystemClock.uptimeMillis();
        task.run();
        elapsedMs = SystemClock.uptimeMillis() - start;
    }
}
