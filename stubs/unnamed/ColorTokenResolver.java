package unnamed;

/** Stands in for Material 3's colour-token lookup (ColorSchemeKeyTokens.value): the theme's colour for a progress token. */
public final class ColorTokenResolver {
    private ColorTokenResolver() {
    }

    /** The indicator is the theme's primary colour, the track its surface variant. */
    public static long resolve(ColorTokens token, Composer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS);
        return token == ColorTokens.INDICATOR ? colors.primary : colors.surfaceVariant;
    }
}
