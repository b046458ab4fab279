package mb;

/** Starts (d) and stops (onCancel) a stream of events for a listener. */
public interface h_2 {
    void d(Object arguments, g_2 sink);

    void onCancel();
}
