package unnamed;

/** Stands in for Compose's MeasurePolicy under the name ColumnMeasure (StandinPolicy implements it). */
public interface ColumnMeasure {
}
