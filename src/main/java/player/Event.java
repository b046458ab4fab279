package player;

/** An analytics event of a kind; sendEvent stamps its flag and time. */
public final class Event {
    public final int kind;
    public int flag;
    public long time;

    public Event(int kind) {
        this.kind = kind;
    }
}
