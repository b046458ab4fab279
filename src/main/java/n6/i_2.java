package n6;

/** Uploader; i is its event store. */
public final class i_2 {
    public final o6.f i;

    /**
     * The store stays fixed for the uploader's lifetime.
     */
    public i_2(o6.f i) {
        this.i = i;
    }
}
