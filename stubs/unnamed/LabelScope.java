package unnamed;

/** Stands in for the Material3 scope a labelled item's content composes in. */
public interface LabelScope {
}
