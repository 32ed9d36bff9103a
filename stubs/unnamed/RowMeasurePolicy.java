package unnamed;

/** Stands in for Compose's MeasurePolicy under the name RowMeasurePolicy (StandinPolicy implements it). */
public interface RowMeasurePolicy {
}
