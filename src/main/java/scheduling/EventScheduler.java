package scheduling;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import backends.BackendRegistry;

/** Schedules encoded events on its executor into its store. */
public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("EventScheduler");
    public final BackendRegistry backends;
    public final Executor executor;
    public final List<Object> store = new CopyOnWriteArrayList<>();

    public EventScheduler(BackendRegistry backends, Executor executor) {
        this.backends = backends;
        this.executor = executor;
    }
}
