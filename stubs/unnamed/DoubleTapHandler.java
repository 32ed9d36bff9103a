package unnamed;

/** Stands in for the zoom library's DoubleClickToZoomListener (what a double tap does to the state). */
public interface DoubleTapHandler {
}
