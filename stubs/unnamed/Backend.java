package unnamed;

/** Stands in for datatransport's TransportBackend: where one backend's events are sent (nothing of it is called here). */
public interface Backend {
}
