package unnamed;

/**
 * Stands in for Compose's AnimationSpec (of a Float) under the name SpecHolder: vectorize(converter) gives the
 * spec for the converter's vectors, held as state.
 */
public interface SpecHolder {
    MutableStateHolder vectorize(TwoWayConverter converter);
}
