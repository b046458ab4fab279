package analytics;

import android.os.SystemClock;
import player.Event;
import playback.ListenerSet;

/** Queues analytics events for its listeners; they get them when the set is flushed. */
public final class AnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();

    public long generateEventTime() {
        // Monotonic time since boot, not affected by changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long time, int flag, Event event) {
        event.time = time;
        event.flag = flag;
        // Every add holds the queue's monitor, so any reader must lock it too.
        synchronized (listeners.queue) {
            listeners.queue.add(event);
        }
    }
}
