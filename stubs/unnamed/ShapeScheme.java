/*
 * Holds a theme's eight corner shapes, all set once here; unlike Material 3's Shapes, no argument
 * has a default.
 */
package unnamed;

/** Stands in for Material 3's Shapes (the theme's shape scheme), the value of ColorSchemes.colorSchemeKey. */
public final class ShapeScheme {
    public final RoundedShape extraSmall;
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;
    public final RoundedShape largeIncreased;
    public final RoundedShape extraLarge;
    public final RoundedShape extraLargeIncreased;
    public final RoundedShape extraExtraLarge;

    public ShapeScheme(RoundedShape extraSmall, RoundedShape small, RoundedShape medium, RoundedShape large,
            RoundedShape largeIncreased, RoundedShape extraLarge, RoundedShape extraLargeIncreased, RoundedShape extraExtraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.largeIncreased = largeIncreased;
        this.extraLarge = extraLarge;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }
}
