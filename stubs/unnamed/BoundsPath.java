package unnamed;

/** Stands in for the graphics library's path a BoundsProvider builds. */
public interface BoundsPath {
}
