package mb;

/** Handles a decoded method call of a method channel. */
public interface n_2 {
    /**
     * A RuntimeException thrown here is sent back as an "error" reply.
     */
    void onMethodCall(m_2 call, o_2 result);
}
