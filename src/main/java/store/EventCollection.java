package store;

import java.util.HashMap;

import events.AccessTokenAppId;
import events.SessionEvents;

public final class EventCollection {
    public final HashMap<AccessTokenAppId, SessionEvents> sessions = new HashMap<>();

    public synchronized SessionEvents get(AccessTokenAppId key) {
        return sessions.get(key);
    }

    public synchronized int count() {
        int count = 0;
        for (SessionEvents session : sessions.values()) {
            synchronized (session) {
                count += session.events.size();
            }
        }
        return count;
    }
}
