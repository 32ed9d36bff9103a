package unnamed;

/** Stands in for Compose's MeasurePolicy under the name StackPolicy (StandinPolicy implements it). */
public interface StackPolicy {
}
