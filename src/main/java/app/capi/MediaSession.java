package app.capi;

import android.os.Bundle;

import executor.FutureWaiter;
import session.SessionRequest;

public final class MediaSession {
    public final FutureWaiter result = new FutureWaiter();
    public final Bundle options;

    public MediaSession(Bundle options) {
        this.options = options;
    }

    /** The reply carries the options, then the request's arguments, its command and the attempt. */
    public Bundle process(SessionRequest request, Bundle options, int attempt) {
        // The options are copied first, so request arguments override options with the same name,
        // and command and attempt override both.
        Bundle reply = new Bundle(options);
        reply.putAll(request.args);
        reply.putString("command", request.command);
        reply.putInt("attempt", attempt);
        return reply;
    }
}
