package activity;

import java.util.ArrayList;

/** Callbacks collected until the dispatch runs them all once. */
public final class Dispatcher {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public static void dispatch(Dispatcher dispatcher) {
        ArrayList<Runnable> due;
        synchronized (dispatcher) {
            due = new ArrayList<>(dispatcher.callbacks);
            dispatcher.callbacks.clear();
        }
        for (Runnable callback : due) {
            callback.run();
        }
    }
}
