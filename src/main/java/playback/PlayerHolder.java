package playback;

/**
 * Two separate sets, each with its own queue and its own delivery order.
 */
public final class PlayerHolder {
    public final ListenerSet listeners = new ListenerSet();
    public final ListenerSet dispatcher = new ListenerSet();
}
