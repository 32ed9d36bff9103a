package unnamed;

/** Stands in for Compose foundation's Orientation under the name ScrollAxis (the axis an edge effect stretches along). */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
