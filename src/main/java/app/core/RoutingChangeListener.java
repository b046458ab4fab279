/*
 * Forwards audio routing changes to the shared executor as a mode 24 ModeRunnable carrying the
 * tracker and routing. This happens only while the tracker's fourth slot holds a listener, and an
 * empty slot makes changes a no-op.
 */
package app.core;

import android.media.AudioRouting;

public final class RoutingChangeListener implements android.media.AudioRouting.OnRoutingChangedListener {
    public final support.SlotBuilder tracker;

    public RoutingChangeListener(support.SlotBuilder tracker) {
        this.tracker = tracker;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        if (((RoutingChangeListener) this.tracker.fourth) == null) {
            return;
        }
        playback.ModeRunnable task = new playback.ModeRunnable(24, this.tracker, audioRouting);
        mediautil.SharedExecutor.get().execute(task);
    }
}
