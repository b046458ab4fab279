package events;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.capi.TaskRunnable;
import store.EventCollection;

public final class AppEventQueue {
    public static final EventCollection eventCollection = new EventCollection();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture scheduledFlush;
    /**
     * Scheduled flushes pass reason 1, while EventFlusher passes 0.
     */
    public static final Runnable flushRunnable = () -> flush(1);

    /** Sends every app's session events (TaskRunnable case 3). */
    public static void flush(int reason) {
        ScheduledFuture pending = scheduledFlush;
        if (pending != null) {
            // This flush covers any pending one, so that one is dropped. false lets a run already
            // in progress finish.
            pending.cancel(false);
            scheduledFlush = null;
        }
        Log.d(AppEventsLogger.TAG, "flush, reason " + reason);
        Map<AccessTokenAppId, SessionEvents> sessions;
        synchronized (eventCollection) {
            // A copy taken under the lock, so sending happens without holding it while the map may
            // change.
            sessions = new HashMap<>(eventCollection.sessions);
        }
        for (Map.Entry<AccessTokenAppId, SessionEvents> entry : sessions.entrySet()) {
            // Runs inline on this thread, one app after another.
            new TaskRunnable(3, entry.getKey(), entry.getValue()).run();
        }
    }
}
