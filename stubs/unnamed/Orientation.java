package unnamed;

/** Stands in for Compose foundation's Orientation (the axis of a scroll or drag). */
public enum Orientation {
    Vertical,
    Horizontal
}
