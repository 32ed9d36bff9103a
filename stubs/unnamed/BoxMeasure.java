package unnamed;

/** Stands in for Compose's MeasurePolicy under the name BoxMeasure (StandinPolicy implements it). */
public interface BoxMeasure {
}
