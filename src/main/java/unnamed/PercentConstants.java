package unnamed;

/**
 * Static aliases of the ShapeTokens shapes and corner size, read once during class initialization.
 */
public abstract class PercentConstants {
    public static final RoundedShape fadeInSpec;
    public static final RoundedShape fadeOutSpec;
    public static final RoundedShape slideInSpec;
    public static final RoundedShape slideOutSpec;
    public static final RoundedShape expandSpec;
    public static final RoundedShape shrinkSpec;
    public static final RoundedShape scaleSpec;
    public static final RoundedShape alphaSpec;
    public static final CornerSizeValue easing;

    static {
        fadeInSpec = ShapeTokens.extraSmall;
        fadeOutSpec = ShapeTokens.small;
        slideInSpec = ShapeTokens.medium;
        slideOutSpec = ShapeTokens.large;
        expandSpec = ShapeTokens.largeIncreased;
        shrinkSpec = ShapeTokens.extraLarge;
        scaleSpec = ShapeTokens.extraLargeIncreased;
        alphaSpec = ShapeTokens.extraExtraLarge;
        easing = ShapeTokens.zeroCorner;
        // The percent is the constant 100, which lies inside [0, 100], so Checks.report is not reached.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Checks.report("The percent should be in the range of [0, 100]");
        }
    }
}
