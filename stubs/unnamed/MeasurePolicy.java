package unnamed;

/** Stands in for Compose's MeasurePolicy under the name MeasurePolicy (StandinPolicy implements it). */
public interface MeasurePolicy {
}
