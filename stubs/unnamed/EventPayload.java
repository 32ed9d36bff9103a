package unnamed;

/** Stands in for the payload an outside library's lifecycle callback carries (named only). */
public interface EventPayload {
}
