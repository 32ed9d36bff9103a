package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name Measurer (LocalMap implements it). */
public interface Measurer {
}
