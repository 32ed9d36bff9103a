package unnamed;

/** Stands in for Compose's CompositionLocal type under the name LocalKey (CompositionKey implements it). */
public interface LocalKey {
}
