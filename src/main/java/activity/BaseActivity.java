package activity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * An activity that carries its own lifecycle registry.
 */
public class BaseActivity extends Activity {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /** The listener holds the activity from ON_CREATE until ON_DESTROY. */
    public static void onLifecycleEvent(DisplayListener listener, BaseActivity activity, Object source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Clearing on destroy stops the listener from holding a finished activity; other
            // events leave it unchanged.
            listener.attach(activity);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            listener.attach(null);
        }
    }
}
