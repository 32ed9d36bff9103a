package unnamed;

/** Stands in for the CameraX session state a camera control is told of (no member is read here). */
public final class StateUpdate {
}
