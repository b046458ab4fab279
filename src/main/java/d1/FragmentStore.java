package d1;

import java.util.HashMap;

/** The fragments of a fragment manager by key. */
public final class FragmentStore {
    public final HashMap<String, Object> m = new HashMap<>();

    public Object u(String key) {
        // An unknown key gives null rather than an exception.
        return m.get(key);
    }
}
