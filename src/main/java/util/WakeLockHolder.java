package util;

import state.WakeLockManager;

public final class WakeLockHolder {
    public final WakeLockManager manager;

    public WakeLockHolder(WakeLockManager manager) {
        // Holds the manager itself, so a changed value is seen through it.
        this.manager = manager;
    }
}
