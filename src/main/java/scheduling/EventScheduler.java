package scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.transport.RequestHolder;
import backends.BackendRegistry;
import tasks.TaskExecutor;

/** Schedules encoded events on its executor into its store, under its guard, and their upload through its job scheduler. */
public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("EventScheduler");
    public final BackendRegistry backends;
    public final Executor executor;
    public final RequestHolder jobScheduler;
    public final o6.f store;
    public final TaskExecutor guard;

    public EventScheduler(BackendRegistry backends, Executor executor, RequestHolder jobScheduler, o6.f store, TaskExecutor guard) {
        this.backends = backends;
        this.executor = executor;
        this.jobScheduler = jobScheduler;
        this.store = store;
        this.guard = guard;
    }
}
