package player;

import analytics.SessionState;

/** Hosts a playback session. */
public final class PlaybackHost {
    /**
     * Set once at construction; the host never swaps its session.
     */
    public final SessionState session;

    public PlaybackHost(SessionState session) {
        this.session = session;
    }
}
