package tasks;

/** Hears that a call failed. */
public interface ErrorListener {
    /**
     * Takes Exception, not Throwable, so Errors are never passed here.
     */
    void onError(Exception exception);
}
