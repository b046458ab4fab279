package mb;

/** Handles a decoded message of a basic message channel and answers through the reply. */
public interface b_2 {
    void d(Object message, k.d_2 reply);
}
