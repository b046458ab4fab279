package events;

import java.util.ArrayList;

public final class SessionEvents {
    public final ArrayList<AppEvent> events = new ArrayList<>();

    /**
     * Locks the session itself, the same monitor sendEvents uses to take and restore events.
     */
    public synchronized void add(AppEvent event) {
        events.add(event);
    }
}
