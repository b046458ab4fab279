package p7;

import java.util.ArrayList;

/** Kind 26: a queue of events that reaches the sink n once one is attached. */
public final class b_2 {
    public final int kind;
    public final ArrayList<Object> m = new ArrayList<>();
    /**
     * Null until a sink is attached. Until then, events build up in m.
     */
    public s5.h_2 n;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** Hands the queued events to the sink in order; keeps them while there is none. */
    public void w() {
        if (n == null) {
            return;
        }
        for (Object event : m) {
            n.m.a(event);
        }
        // The list is cleared only after the loop. If delivery throws, every event stays queued,
        // including the ones already handed over.
        m.clear();
    }
}
