package unnamed;

/** Stands in for Compose's MeasurePolicy under the name BoxMeasurePolicy (StandinPolicy implements it). */
public interface BoxMeasurePolicy {
}
