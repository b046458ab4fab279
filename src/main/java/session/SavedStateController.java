package session;

import android.os.Bundle;

/** Holds the state restored into its owner. */
public final class SavedStateController {
    public final Bundle restored = new Bundle();

    public void restore(Bundle state) {
        // A null state is ignored; putAll overwrites keys that were already restored.
        if (state != null) {
            restored.putAll(state);
        }
    }
}
