package unnamed;

import java.util.Set;

/** Stands in for Firebase's ComponentContainer: one or all registered instances of a type. */
public interface ComponentLookup {
    <T> T lookup(Class<T> type);

    <T> Set<T> lookupAll(Class<T> type);
}
