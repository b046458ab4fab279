package media;

import java.util.Objects;

import support.StateHolder;

/** Kind 0 sets the state; kind 1 (a transform) is dropped once a later one replaced it. */
public final class StateUpdateTask implements Runnable {
    public final StateHolder holder;
    public final Object value;
    public final int kind;

    public StateUpdateTask(StateHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A transform applies only while holder.value is this same object; a newer one turns it
        // into a no-op. Equal states notify nobody.
        if (kind == 1 && holder.value != value) {
            return;
        }
        if (!Objects.equals(holder.current, value)) {
            holder.current = value;
            holder.listener.accept(value);
        }
    }
}
