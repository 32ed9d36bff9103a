package unnamed;

/** Stands in for Compose's CompositionLocal type under the name CompositionLocalKey (CompositionKey implements it). */
public interface CompositionLocalKey {
}
