package runtime;

/** The transport runtime: its event scheduler, uploader and initializer. */
public final class TransportRuntime {
    public final scheduling.EventScheduler scheduler;
    public final n6.i_2 uploader;
    public final registry.Owner initializer;

    public TransportRuntime(scheduling.EventScheduler scheduler, n6.i_2 uploader, registry.Owner initializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
