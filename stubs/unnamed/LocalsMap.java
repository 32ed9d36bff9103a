package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name LocalsMap (LocalMap implements it). */
public interface LocalsMap {
}
