package a5;

import android.content.Context;
import android.os.Bundle;

import events.AppEventsLogger;

/** App-events logger of an application id (null: the SDK's); m queues the logged events. */
public final class m_2 {
    public final AppEventsLogger m;

    /**
     * Each instance builds its own logger, bound to this context and appId.
     */
    public m_2(Context context, String appId) {
        this.m = new AppEventsLogger(context, appId);
    }

    /** Queues the event as an implicitly logged one. */
    public void g(String name, Bundle parameters) {
        m.logInternalEvent(name, parameters);
    }
}
