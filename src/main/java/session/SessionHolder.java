package session;

import android.os.Bundle;

/** The owner and the state waiting to be restored into it. */
public final class SessionHolder {
    public final StateOwner stateOwner;
    /**
     * Not final, so the saved state can be replaced or cleared after construction.
     */
    public Bundle savedState;

    public SessionHolder(StateOwner stateOwner, Bundle savedState) {
        this.stateOwner = stateOwner;
        this.savedState = savedState;
    }
}
