package unnamed;

import java.util.Set;

/** Stands in for a Firebase registry of all registered components of one type. */
public final class ComponentRegistry {
    public final Set<RegisteredComponent> components;

    public ComponentRegistry(Set<RegisteredComponent> components) {
        this.components = components;
    }
}
