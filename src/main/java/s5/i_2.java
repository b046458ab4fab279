package s5;

public final class i_2 {
    public static String a = "facebook.com";

    // Host of the web dialogs on the configured domain a.
    public static String e() {
        return String.format("m.%s", a);
    }
}
