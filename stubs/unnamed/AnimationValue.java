package unnamed;

/** Stands in for Compose's State of an animated value under the name AnimationValue (what animate*AsState returns). */
public interface AnimationValue {
    Object getValue();
}
