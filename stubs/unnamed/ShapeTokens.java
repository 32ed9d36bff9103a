package unnamed;

/** Stands in for Material 3's ShapeTokens: the default corner shapes of the shape scheme, and the zero corner size. */
public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static final CornerSizeValue zeroCorner = CornerSizeValue.dp(0.0f);
    public static final RoundedShape extraSmall = new RoundedShape(CornerSizeValue.dp(4.0f));
    public static final RoundedShape small = new RoundedShape(CornerSizeValue.dp(8.0f));
    public static final RoundedShape medium = new RoundedShape(CornerSizeValue.dp(12.0f));
    public static final RoundedShape large = new RoundedShape(CornerSizeValue.dp(16.0f));
    public static final RoundedShape largeIncreased = new RoundedShape(CornerSizeValue.dp(20.0f));
    public static final RoundedShape extraLarge = new RoundedShape(CornerSizeValue.dp(28.0f));
    public static final RoundedShape extraLargeIncreased = new RoundedShape(CornerSizeValue.dp(32.0f));
    public static final RoundedShape extraExtraLarge = new RoundedShape(CornerSizeValue.dp(48.0f));
}
