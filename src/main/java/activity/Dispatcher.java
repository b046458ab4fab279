package activity;

import java.util.ArrayList;

/** Callbacks that each dispatch runs. */
public final class Dispatcher {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public static void dispatch(Dispatcher dispatcher) {
        // Callbacks run in insertion order; adding one during a dispatch throws
        // ConcurrentModificationException.
        for (Runnable callback : dispatcher.callbacks) {
            callback.run();
        }
    }
}
