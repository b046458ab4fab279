package session;

import android.os.Bundle;

import playback.ListenerSet;
import transform.PlayerMessage;

public final class SessionRequest {
    public final String command;
    public final Bundle args;

    public SessionRequest(String command, Bundle args) {
        this.command = command;
        this.args = args;
    }

    /**
     * Hands the message to the set's dispatch; the request's own fields play no part.
     */
    public static void send(ListenerSet listeners, PlayerMessage message) {
        listeners.dispatch(message);
    }
}
