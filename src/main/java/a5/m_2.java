package a5;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

/** App-events logger of an application id (null: the SDK's); n queues the logged events. */
public final class m_2 {
    public final String m;
    public final ArrayList<Bundle> n = new ArrayList<>();

    public m_2(Context context, String m) {
        this.m = m;
    }

    /** Queues the event: its parameters plus the name under "_eventName". */
    public void g(String name, Bundle parameters) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", name);
        n.add(event);
    }
}
