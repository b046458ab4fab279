package mb;

/** Receives the reply to a channel message. */
public interface c_2 {
    void h(Object reply);
}
