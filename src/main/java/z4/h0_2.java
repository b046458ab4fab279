package z4;

/** User settings of the Facebook SDK. */
public final class h0_2 {
    /** Whether app events may be logged: the user setting, on unless turned off. */
    public static boolean c() {
        // Mode 0 is private to the app; a missing key reads as true.
        return r_2.a().getSharedPreferences("com.facebook.sdk.USER_SETTINGS", 0).getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }
}
