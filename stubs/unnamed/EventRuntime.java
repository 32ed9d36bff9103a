package unnamed;

/** Stands in for datatransport's TransportRuntime, whose name BackendComponents' logger takes (nothing of it is called here). */
public final class EventRuntime {
    private EventRuntime() {
    }
}
