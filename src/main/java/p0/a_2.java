package p0;

/** Receives one result. */
public interface a_2 {
    /**
     * result may be null, as when a credential clear succeeds.
     */
    void a(Object result);
}
