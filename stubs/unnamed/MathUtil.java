package unnamed;

/** Stands in for Kotlin's coerceIn under the name MathUtil. */
public final class MathUtil {
    private MathUtil() {
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }
}
