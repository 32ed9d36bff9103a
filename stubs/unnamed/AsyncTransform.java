package unnamed;

/** Stands in for a Kotlin block that maps a value to a future (what an AsyncFunction adapter wraps). */
public interface AsyncTransform {
    Object invoke(Object value);
}
