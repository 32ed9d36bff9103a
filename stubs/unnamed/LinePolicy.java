package unnamed;

/** Stands in for Compose's MeasurePolicy under the name LinePolicy (StandinPolicy implements it). */
public interface LinePolicy {
}
