package unnamed;

/** Stands in for the feature half of a library feature key (FeatureKey compares and prints it; no member is called). */
public interface FeatureValue {
}
