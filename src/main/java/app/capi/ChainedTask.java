package app.capi;

public final class ChainedTask {
    public final TaskQueue monitor;
    public final TaskQueue queue;

    public ChainedTask(TaskQueue monitor, TaskQueue queue) {
        // Both queues are fixed when the task is built.
        this.monitor = monitor;
        this.queue = queue;
    }
}
