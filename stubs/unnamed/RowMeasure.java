package unnamed;

/** Stands in for Compose's MeasurePolicy under the name RowMeasure (StandinPolicy implements it). */
public interface RowMeasure {
}
