package unnamed;

/**
 * Resolves a ShapeToken to a shape taken from the ShapeScheme that is provided through the
 * composition local colorSchemeKey. Most tokens return a scheme shape directly, two return fixed
 * full-round or sharp shapes, and the rest return copies of the large, extra-large or extra-small
 * shapes with some corners replaced by PercentConstants.easing.
 */
public abstract class ColorSchemes {
    public static final CompositionKey colorSchemeKey = new CompositionKey(new DefaultValueProvider((byte) 20), (byte) 1);

    public static final NodeFactory colorFor(ShapeToken token, Composer composer) {
        ShapeScheme shapes = (ShapeScheme) composer.readLocal(colorSchemeKey);
        // Switches on the token's ordinal, so the case numbers follow the enum's declaration
        // order; an ordinal above 14 reaches Checks.unreachable.
        switch (token.ordinal()) {
            case 0:
                return shapes.extraExtraLarge;
            case 1:
                return shapes.extraLarge;
            case 2:
                return shapes.extraLargeIncreased;
            case 3:
                return withFallback(shapes.extraLarge);
            case 4:
                return shapes.extraSmall;
            case 5:
                return withFallback(shapes.extraSmall);
            case 6:
                return FullRoundShape.INSTANCE;
            case 7:
                return shapes.large;
            case 8:
                RoundedShape largeShape = shapes.large;
                CornerSizeValue corner = PercentConstants.easing;
                // Copies the large shape with its first and fourth corner arguments set to easing;
                // the null arguments leave those corners as they were in the shape.
                return RoundedShape.copy(largeShape, corner, null, null, corner, 6);
            case 9:
                return shapes.largeIncreased;
            case 10:
                RoundedShape largeShape2 = shapes.large;
                CornerSizeValue corner2 = PercentConstants.easing;
                // The mirror of the case above: the second and third corners are set to easing,
                // and the first and fourth are kept.
                return RoundedShape.copy(largeShape2, null, corner2, corner2, null, 9);
            case 11:
                return withFallback(shapes.large);
            case 12:
                return shapes.medium;
            case 13:
                return SharpShape.INSTANCE;
            case 14:
                return shapes.small;
            default:
                Checks.unreachable();
                return null;
        }
    }

    /**
     * Sets the third and fourth corner arguments to easing and keeps the first two; tokens 3, 5
     * and 11 go through here.
     */
    public static RoundedShape withFallback(RoundedShape shape) {
        CornerSizeValue corner = PercentConstants.easing;
        return RoundedShape.copy(shape, null, null, corner, corner, 3);
    }
}
