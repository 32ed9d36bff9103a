package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name LocalValueMap (LocalMap implements it). */
public interface LocalValueMap {
}
