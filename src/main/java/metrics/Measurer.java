package metrics;

/** Runs the task it measures. */
public final class Measurer {
    public final Runnable task;

    public Measurer(Runnable task) {
        this.task = task;
    }

    public void measure() {
        // Runs on the caller's thread; any exception from the task propagates.
        task.run();
    }
}
