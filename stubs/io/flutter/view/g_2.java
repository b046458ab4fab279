// Stands in for Flutter's AccessibilityBridge: builds accessibility events for a view and records those sent.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;

public class g_2 {
    public final View a;
    public final ArrayList<AccessibilityEvent> b = new ArrayList<>();

    public g_2(View a) {
        this.a = a;
    }

    /** An event of the type from the virtual view (a semantics node) of the root view. */
    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    public void i(AccessibilityEvent event) {
        // Only recorded here, while Flutter sends it through the root view.
        b.add(event);
    }

    /** Sends an event of the type (1 clicked, 2 long clicked, 8 focused) from the node. */
    public void h(int nodeId, int eventType) {
        i(e(nodeId, eventType));
    }
}
