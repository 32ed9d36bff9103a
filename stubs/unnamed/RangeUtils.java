package unnamed;

/** Stands in for Kotlin's ranges coerceIn on ints and floats, under the name RangeUtils (see MathUtils). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return MathUtils.clampInt(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return MathUtils.clampFloat(value, min, max);
    }

    public static float coerce(float value, float min, float max) {
        return MathUtils.clampFloat(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
