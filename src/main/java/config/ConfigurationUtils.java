package config;

public final class ConfigurationUtils {
    /** 1 flushes automatically, 2 only when asked. */
    public static int flushBehavior = 1;

    /**
     * Returns the shared static value, which is 1 (automatic) unless it has been changed.
     */
    public static int getFlushBehavior() {
        return flushBehavior;
    }
}
