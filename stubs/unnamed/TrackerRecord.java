package unnamed;

/**
 * The value a lifecycle-bound effect (DispatchTask2 kind 14) hands to its factory each time the
 * owner starts; the factory's SessionHandle is released when the owner stops.
 */
public interface TrackerRecord {
}
