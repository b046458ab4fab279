package indexing;

import android.app.Activity;
import java.lang.ref.WeakReference;

/** Scans the views of a weakly held activity (TaskRunnable2 task 22). */
public final class ViewScanner {
    public final WeakReference<Activity> activityRef;

    public ViewScanner(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
