package k1;

import java.util.UUID;

/** Media constants. */
public final class g_2 {
    // The nil UUID: no DRM scheme.
    public static final UUID a = new UUID(0L, 0L);
}
