package registry;

import java.util.Set;

public final class RegistryComponent {
    public final Set registrars;
    public final RegistrarRegistry registry;

    public RegistryComponent(Set registrars, RegistrarRegistry registry) {
        // The set is held as passed, so later changes to it show here.
        this.registrars = registrars;
        this.registry = registry;
    }
}
