package playback;

import android.os.SystemClock;

/** Playback position advancing with the clock while playing. */
public final class Tracker {
    public long positionMs;
    public long baseRealtimeMs = SystemClock.elapsedRealtime();
    public boolean playing;

    public static void update(Tracker tracker) {
        long now = SystemClock.elapsedRealtime();
        if (tracker.playing) {
            tracker.positionMs += now - tracker.baseRealtimeMs;
        }
        // The base moves even while paused, so paused time is never added when playback resumes.
        tracker.baseRealtimeMs = now;
    }
}
