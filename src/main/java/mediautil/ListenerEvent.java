package mediautil;

/** An event sent through a ListenerRegistry, handled once per registered listener. */
public interface ListenerEvent {
    /**
     * Called once for each listener, in the registry's list order.
     */
    void handleEvent(Object listener);
}
