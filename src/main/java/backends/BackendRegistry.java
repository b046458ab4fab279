package backends;

import java.util.HashMap;
import java.util.Map;

/** The transport backends by name. */
public final class BackendRegistry {
    public final Map<String, TransportBackend> backends = new HashMap<>();

    /**
     * Gives null when no backend is registered under the name.
     */
    public TransportBackend lookup(String name) {
        return this.backends.get(name);
    }
}
