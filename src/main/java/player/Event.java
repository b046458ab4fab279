package player;

/** An analytics event; sendEvent stamps its flag and time. */
public final class Event {
    /**
     * flag and time stay zero until the event is stamped.
     */
    public int flag;
    public long time;

    public Event(int kind) {
    }
}
