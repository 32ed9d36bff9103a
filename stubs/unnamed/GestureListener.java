package unnamed;

/** Stands in for the zoom library's listener a ZoomableNode gives its tap node. */
public class GestureListener {
}
