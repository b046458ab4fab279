package registry;

/** The transport owner (o: store, p: scheduler) with the guard that runs its rescheduling section. */
public final class Owner extends v9.u_2 {
    public final Object executor;

    public Owner(Object executor, Object store, Object scheduler) {
        // Only store and scheduler go to the base class; the other slots get null or 0.
        super(null, store, scheduler, null, 0);
        this.executor = executor;
    }
}
