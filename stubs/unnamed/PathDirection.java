package unnamed;

/** Stands in for Compose graphics' Path.Direction (counter-clockwise first, as PathUtils.toDirection reads it). */
public enum PathDirection {
    CounterClockwise,
    Clockwise
}
