package media;

import audio.ConnectivityListener;
import bandwidth.Listener;
import java.lang.ref.WeakReference;

/** Tells a weakly held listener the monitor's current network type. */
public final class Poller {
    public final ConnectivityListener monitor;
    public final WeakReference<Listener> listenerRef;

    public Poller(ConnectivityListener monitor, Listener listener) {
        this.monitor = monitor;
        // Held weakly so the poller never keeps the listener alive; get() may return null.
        this.listenerRef = new WeakReference<>(listener);
    }
}
