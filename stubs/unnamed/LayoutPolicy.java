package unnamed;

/** Stands in for Compose's MeasurePolicy under the name LayoutPolicy (StandinPolicy implements it). */
public interface LayoutPolicy {
}
