// Stands in for androidx.lifecycle.Lifecycle (AndroidX Lifecycle).
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        /**
         * AndroidX also has ON_START, ON_RESUME and ON_ANY.
         */
        ON_CREATE, ON_PAUSE, ON_STOP, ON_DESTROY
    }
}
