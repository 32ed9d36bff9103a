package unnamed;

/** Stands in for Firebase's ComponentFactory: builds a component from the container it can look dependencies up in. */
public interface ComponentFactory {
    Object createForType(ComponentLookup container);
}
