package sdk;

/** Whether the app turned the SDK's automatic logging and uploads on. */
public final class SdkFlags {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
