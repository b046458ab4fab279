package rendering;

/** Wakes the renderer when its output wants more data. */
public interface WakeupListener {
    /**
     * Takes no arguments, so the listener must know which renderer it wakes.
     */
    void onWakeup();
}
