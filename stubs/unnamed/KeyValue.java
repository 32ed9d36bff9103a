package unnamed;

/** Stands in for the key half of a library feature key (FeatureKey compares and prints it; no member is called). */
public interface KeyValue {
}
