package tracking;

import sdk.AppSettings;

public final class SettingsProvider {
    /**
     * Static and unsynchronized; null until something assigns it.
     */
    public static AppSettings current;

    public static AppSettings getCurrent() {
        return current;
    }
}
