package n2;

import android.os.Handler;

/** The audio renderer's event dispatcher: events for listener b are posted on handler a (none: dropped). */
public final class d0_2 {
    public final Handler a;
    public final app.core.AudioEventListener b;

    /**
     * Both fields are final; changing the handler or listener takes a new dispatcher.
     */
    public d0_2(Handler a, app.core.AudioEventListener b) {
        this.a = a;
        this.b = b;
    }
}
