package runtime;

/** Where events go: the name of the transport backend, a transport context of no extras and priority 0. */
public final class TransportContext extends h6.i_2 {
    public final String backendName;

    public TransportContext(String backendName) {
        super(backendName, null, 0);
        this.backendName = backendName;
    }
}
