package playback;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

import util.EventConsumer;

public final class ListenerSet {
    public final CopyOnWriteArrayList<EventConsumer> listeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public void dispatch(Object event) {
        // The lock covers only add and poll, so listeners run outside it.
        synchronized (queue) {
            queue.add(event);
        }
        flushEvents();
    }

    /** Hands each queued event, oldest first, to every listener. */
    public void flushEvents() {
        while (true) {
            Object event;
            synchronized (queue) {
                event = queue.poll();
            }
            if (event == null) {
                return;
            }
            // The copy-on-write list lets listeners be added or removed during delivery without
            // breaking this loop.
            for (EventConsumer listener : listeners) {
                listener.accept(event);
            }
        }
    }
}
