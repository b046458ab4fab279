package datastore.core;

import java.util.concurrent.atomic.AtomicInteger;
import location.geolocator.LocationCallbackHandler;

// The data store: t is its cache of states, s its storage.
public final class b0_2 {
    public final LocationCallbackHandler t = new LocationCallbackHandler(6);
    private final Coordinator coordinator = new Coordinator();
    private final k0_2 s;

    public b0_2(k0_2 storage) {
        s = storage;
    }

    public Coordinator g() {
        return coordinator;
    }

    // Reads the stored data and puts it, or the read failure, in the cache.
    public static Object d(b0_2 store, boolean requireLock, fc.e_2 completion) {
        // The version is taken before the read, so the state records the version current when the
        // read began.
        int version = ((AtomicInteger) store.coordinator.b.m).get();
        t0 state;
        try {
            Object data = store.s.a();
            // Null data gets hash 0.
            state = new c_2(data == null ? 0 : data.hashCode(), version, data);
        } catch (Exception e) {
            state = new n0_2(e, version);
        }
        store.t.o(state);
        return cc.j_2.a;
    }
}
