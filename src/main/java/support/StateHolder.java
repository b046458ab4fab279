package support;

import media.HandlerQueue;
import util.EventConsumer;

/** State changed on a background thread (value) and mirrored on the handler's thread (current). */
public final class StateHolder {
    public Object value;
    public Object current;
    public final HandlerQueue queue;
    public final EventConsumer listener;

    public StateHolder(Object initial, HandlerQueue queue, EventConsumer listener) {
        // Both start equal, so the handler thread's view matches the state before the first change
        // arrives.
        this.value = initial;
        this.current = initial;
        this.queue = queue;
        this.listener = listener;
    }
}
