package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name PersistentCompositionLocalMap (LocalMap implements it). */
public interface PersistentCompositionLocalMap {
}
