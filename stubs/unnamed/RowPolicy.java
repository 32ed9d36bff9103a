package unnamed;

/** Stands in for Compose's MeasurePolicy under the name RowPolicy (StandinPolicy implements it). */
public interface RowPolicy {
}
