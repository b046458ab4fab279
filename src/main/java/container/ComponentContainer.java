package container;

import inject.Qualified;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/** The sets of components registered under a type. */
public final class ComponentContainer {
    public final HashMap<Class, Set> sets = new HashMap<>();

    public Set getSetOf(Qualified qualified) {
        Set set = sets.get(qualified.type);
        // An unregistered type gives an empty immutable set instead of null, so callers need no
        // null check.
        return set == null ? Collections.emptySet() : set;
    }
}
