package fragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keeps the transitions that are running; an entry leaves when it ends. */
public final class TransitionListener {
    public final Set<TransitionEntry> running = Collections.synchronizedSet(new HashSet<>());

    public void end(TransitionEntry entry) {
        this.running.remove(entry);
    }
}
