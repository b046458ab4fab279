// Stands in for androidx.lifecycle's LifecycleEventObserver (obfuscated as q_2).
package androidx.lifecycle;

public interface q_2 {
    void onStateChanged(Object source, Lifecycle.Event event);
}
