package d1;

import android.app.Dialog;
import android.view.View;

/** Dialog fragment: n0 shows as a dialog, r0 the dialog, m the fragment's view. */
public final class r_2 {
    public boolean n0;
    public Dialog r0;
    public View m;

    /** The view; a fragment without one fails. */
    public View K() {
        // Throws with an explanatory message rather than returning null, so callers can rely on a
        // non-null view.
        if (m == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return m;
    }
}
