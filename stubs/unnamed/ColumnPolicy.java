package unnamed;

/** Stands in for Compose's MeasurePolicy under the name ColumnPolicy (StandinPolicy implements it). */
public interface ColumnPolicy {
}
