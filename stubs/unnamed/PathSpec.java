package unnamed;

/** Stands in for the graphics library's description of a path a BoundsProvider builds from. */
public interface PathSpec {
}
