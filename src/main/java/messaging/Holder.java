package messaging;

/** Holds a component once it has been created. */
public final class Holder {
    /**
     * Volatile so a value set on another thread is seen by isReady.
     */
    public volatile Object instance;

    public boolean isReady() {
        return instance != null;
    }
}
