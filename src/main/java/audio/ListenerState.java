package audio;

/** A connectivity listener's link: pending marks a state to apply; host receives it. */
public final class ListenerState {
    public boolean pending;
    public ListenerState host;
    /**
     * The last value given to setState.
     */
    public int state;

    public void setState(int state, boolean notify) {
        this.state = state;
    }
}
