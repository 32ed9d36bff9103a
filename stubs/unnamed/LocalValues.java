package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name LocalValues (LocalMap implements it). */
public interface LocalValues {
}
