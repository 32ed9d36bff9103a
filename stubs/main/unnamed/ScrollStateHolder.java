package unnamed;

/** Stands in for Compose's ScrollState type under the name ScrollStateHolder (ScrollValue implements it). */
public interface ScrollStateHolder {
}
