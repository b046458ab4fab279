package registry;

import java.util.Set;

/** The one shared registry of registrars, made on first use. */
public final class RegistrarRegistry {
    /**
     * Volatile, so a thread that sees the instance also sees the writes made before it was
     * published.
     */
    public static volatile RegistrarRegistry instance;

    public Set registrars;
}
