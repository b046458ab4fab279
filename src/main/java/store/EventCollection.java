package store;

import java.util.HashMap;

import events.AccessTokenAppId;
import events.SessionEvents;

public final class EventCollection {
    public final HashMap<AccessTokenAppId, SessionEvents> sessions = new HashMap<>();

    /** The key's events, created the first time the key is seen. */
    public synchronized SessionEvents get(AccessTokenAppId key) {
        // computeIfAbsent runs under the lock, so two callers with one key share a single
        // SessionEvents.
        return sessions.computeIfAbsent(key, k -> new SessionEvents());
    }

    public synchronized int count() {
        int count = 0;
        for (SessionEvents session : sessions.values()) {
            // Counting holds the collection lock and then each session's lock in turn.
            synchronized (session) {
                count += session.events.size();
            }
        }
        return count;
    }
}
