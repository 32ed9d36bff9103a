package unnamed;

/** Stands in for datatransport's BackendRegistry interface: the backend for a name, or null. */
public interface BackendLookup {
    Backend getBackend(String name);
}
