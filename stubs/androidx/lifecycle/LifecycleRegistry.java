// Stands in for androidx.lifecycle.LifecycleRegistry (AndroidX Lifecycle): hands each event to its observers.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    public final Object owner;
    public final CopyOnWriteArrayList<q_2> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    public void addObserver(q_2 observer) {
        // Unlike AndroidX, a new observer is not brought up to the current state.
        observers.add(observer);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        for (q_2 observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
