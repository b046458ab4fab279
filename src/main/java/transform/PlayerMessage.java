package transform;

/**
 * Has no fields; the message is passed by reference through ListenerSet dispatch.
 */
public final class PlayerMessage {
}
