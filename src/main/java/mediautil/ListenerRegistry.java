package mediautil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of an output; sendEvent hands the event to each of them in order. */
public class ListenerRegistry {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void sendEvent(int flag, ListenerEvent event) {
        // This loop iterates a snapshot, so listeners may change the list during delivery.
        for (Object listener : listeners) {
            event.handleEvent(listener);
        }
    }
}
