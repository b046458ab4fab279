package m6;

/** Default scheduler of the transport graph: the providers of executor, backends, job scheduler, store, guard. */
public final class b_2 implements bc.a_2 {
    public final Object m, n, o, p, q;

    public b_2(Object m, Object n, Object o, Object p, Object q) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    @Override
    public Object get() {
        // Builds a new EventScheduler on every get. Providers are read as n, m, o, p, q to match
        // its constructor order.
        return new scheduling.EventScheduler((backends.BackendRegistry) ((bc.a_2) n).get(), (java.util.concurrent.Executor) ((bc.a_2) m).get(),
                (app.transport.RequestHolder) ((bc.a_2) o).get(), (o6.f) ((bc.a_2) p).get(), (tasks.TaskExecutor) ((bc.a_2) q).get());
    }
}
