package views;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import java.util.Locale;

public final class Utils {
    public static String toUpperInvariant(String text) {
        // Locale.ROOT gives the same result whatever the device locale is.
        return text.toUpperCase(Locale.ROOT);
    }

    public static View getRootView(Activity activity) {
        // A null activity or a null window yields null.
        Window window = activity == null ? null : activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
