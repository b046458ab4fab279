package indexing;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import logging.Logger;
import sdk.LogLevel;

/** Logs clicks on a view, after its previous accessibility delegate ran. */
public final class ViewLogger extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate previous;
    public final View root;
    public final String activityName;

    public ViewLogger(View.AccessibilityDelegate previous, View root, String activityName) {
        this.previous = previous;
        this.root = root;
        this.activityName = activityName;
    }

    public static void attach(View view, View root, String activityName) {
        View.AccessibilityDelegate current = view.getAccessibilityDelegate();
        if (!(current instanceof ViewLogger)) {
            view.setAccessibilityDelegate(new ViewLogger(current, root, activityName));
        }
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        if (previous != null) {
            previous.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
        // Only clicks on a view still in the scanned window are logged.
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED && host.getRootView() == root) {
            Logger.log(LogLevel.APP_EVENTS, "ViewLogger", "%s clicked: %s", activityName, ViewTree.getText(host));
        }
    }
}
