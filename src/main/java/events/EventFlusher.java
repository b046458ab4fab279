package events;

/** Flushes the queued app events on the queue's thread. */
public final class EventFlusher {
    public static void flush() {
        // Runs later on the single queue thread, after tasks already queued.
        AppEventQueue.scheduler.execute(() -> AppEventQueue.flush(0));
    }
}
