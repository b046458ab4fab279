package mediasource;

import runtime.EventPayload;
import runtime.TransportContext;
import scheduling.EventScheduler;

/** Kind 2 stores an encoded event of a transport context in the scheduler's store and schedules its upload. */
public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final EventPayload payload;
    public final int kind;

    public ScheduleTask(EventScheduler scheduler, TransportContext context, EventPayload payload, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The event is persisted before its upload is scheduled, with both steps inside the
        // scheduler's guard.
        scheduler.guard.execute(() -> {
            scheduler.store.persist(context, payload.bytes);
            scheduler.jobScheduler.x(context, 1, false);
            return null;
        });
    }
}
