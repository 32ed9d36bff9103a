package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name CompositionLocalMap (LocalMap implements it). */
public interface CompositionLocalMap {
}
