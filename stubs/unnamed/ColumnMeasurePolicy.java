package unnamed;

/** Stands in for Compose's MeasurePolicy under the name ColumnMeasurePolicy (StandinPolicy implements it). */
public interface ColumnMeasurePolicy {
}
