package playback;

import android.os.SystemClock;

/** Playback position advancing with the clock while playing, at the given speed. */
public final class Tracker {
    public long positionMs;
    public long baseRealtimeMs = SystemClock.elapsedRealtime();
    public float speed = 1f;
    public boolean playing;

    public static void update(Tracker tracker) {
        long now = SystemClock.elapsedRealtime();
        if (tracker.playing) {
            tracker.positionMs += (long) ((now - tracker.baseRealtimeMs) * tracker.speed);
        }
        tracker.baseRealtimeMs = now;
    }
}
