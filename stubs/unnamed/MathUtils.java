package unnamed;

/** Stands in for Kotlin's ranges coerceIn on ints and floats, under the names the code uses. */
public final class MathUtils {
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceIn(float value, float min, float max) {
        return clampFloat(value, min, max);
    }
}
