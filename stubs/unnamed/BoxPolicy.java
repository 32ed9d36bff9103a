package unnamed;

/** Stands in for Compose's MeasurePolicy under the name BoxPolicy (StandinPolicy implements it). */
public interface BoxPolicy {
}
