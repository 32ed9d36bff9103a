package unnamed;

/** Stands in for Compose's State<Float> as an animated value is read (FloatState is one). */
public interface AnimatedFloat {
    Object getValue();
}
