package location.geolocator;

/** Whether data processing is restricted for this user, which stops the crash-shield and error-report uploads. */
public final class RuntimeChecks {
    /**
     * Volatile, so a change made on one thread is seen by readers on other threads.
     */
    public static volatile boolean restricted;

    public static boolean isRestricted() {
        return restricted;
    }
}
