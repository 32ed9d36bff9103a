package unnamed;

/** Stands in for Compose's ScrollState type under the name ScrollPosition (ScrollValue implements it). */
public interface ScrollPosition {
}
