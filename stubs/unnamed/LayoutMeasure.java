package unnamed;

/** Stands in for Compose's MeasurePolicy under the name LayoutMeasure (StandinPolicy implements it). */
public interface LayoutMeasure {
}
