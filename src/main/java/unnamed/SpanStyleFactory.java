/*
 * Builds one new SpanStyle from a base style and override values, keeping no state. Non-foreground
 * attributes each fall back to the base. The foreground is chosen on its own: a brush beats a
 * colour, and with neither the base's foreground is kept.
 */
package unnamed;

/**
 * Stands in for Compose's SpanStyle merge: each attribute of the other style replaces this style's
 * when it is specified (not Unspecified, not null).
 */
public final class SpanStyleFactory {
    /**
     * Example: passing only a font size, with color Color.UNSPECIFIED, a null brush and every
     * other object null or unspecified, returns base's attributes with just fontSize replaced.
     */
    public static SpanStyle create(SpanStyle base, long color, PaintOperation brush, float alpha, long fontSize, FontWeight fontWeight,
            FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform transform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle, DrawStyle drawStyle) {
        ForegroundColor foreground = base.foreground;
        // When a brush and a colour are both passed, the colour is ignored; alpha is read only on
        // this branch.
        if (brush != null) {
            final float brushAlpha = alpha;
            foreground = new ForegroundColor() {
                public long getColor() {
                    // The colour reads as unspecified, so the brush alone paints the text.
                    return Color.UNSPECIFIED;
                }

                public PaintOperation getBrush() {
                    return brush;
                }

                public float getAlpha() {
                    return brushAlpha;
                }
            };
        } else if (color != Color.UNSPECIFIED) {
            // Without a brush, a specified colour becomes a solid foreground; alpha is not applied
            // to it.
            foreground = new SolidColor(color);
        }
        // fontSize and letterSpacing compare with the text-unit marker and background with
        // Color.UNSPECIFIED; any other value replaces base's.
        return new SpanStyle(foreground,
                fontSize != TextUnitUtils.UNSPECIFIED ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontSynthesis != null ? fontSynthesis : base.fontSynthesis,
                fontFamily != null ? fontFamily : base.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : base.fontFeatureSettings,
                letterSpacing != TextUnitUtils.UNSPECIFIED ? letterSpacing : base.letterSpacing,
                baselineShift != null ? baselineShift : base.baselineShift,
                transform != null ? transform : base.textGeometricTransform,
                localeList != null ? localeList : base.localeList,
                background != Color.UNSPECIFIED ? background : base.background,
                textDecoration != null ? textDecoration : base.textDecoration,
                shadow != null ? shadow : base.shadow,
                platformStyle != null ? platformStyle : base.platformStyle,
                drawStyle != null ? drawStyle : base.drawStyle);
    }
}
