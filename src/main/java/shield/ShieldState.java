package shield;

/** Whether the crash shield is on: failures it catches are then kept as reports. */
public final class ShieldState {
    /**
     * Volatile, so a change made on one thread is seen by all others.
     */
    public static volatile boolean enabled;
}
