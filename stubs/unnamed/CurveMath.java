package unnamed;

/**
 * Stands in for Compose's inset-ruler combination (the max or min over several rulers) under the name CurveMath.
 * The stand-in lays nothing out, so no ruler has a value and the default is returned.
 */
public final class CurveMath {
    private CurveMath() {
    }

    public static float evaluate(Layout scope, boolean useMax, ScaledFloatFunction[] rulers, float defaultValue) {
        return defaultValue;
    }
}
