/*
 * Holds a set of text styling values in final fields, with the foreground kept as one object and
 * the colors and sizes kept as long values. A constructor that takes a flag mask fills skipped
 * arguments with defaults and passes them on to a constructor that wraps the raw color in a
 * foreground. That one in turn calls the constructor that assigns the fields. equals splits the
 * comparison into text fields and drawing fields. hashCode mixes the same fields part by part, and
 * mergeWith hands both styles to SpanStyleFactory.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {

    /**
     * Compared with TextUnitUtils.isEqual and printed with TextUnitUtils.textOf, not as a raw
     * number.
     */
    public final long fontSize;

    public final PlatformStyle platformStyle;

    public final BaselineShift baselineShift;

    public final DrawStyle drawStyle;

    public final long letterSpacing;

    public final FontStyle fontStyle;

    public final FontFamily fontFamily;

    public final TextGeometricTransform textGeometricTransform;

    public final LocaleList localeList;

    public final Shadow shadow;

    public final TextDecoration textDecoration;

    /**
     * Carries color, brush and alpha together. equalsDrawing compares it as a single object, while
     * hashCode and toString read the three parts separately.
     */
    public final ForegroundColor foreground;

    public final FontWeight fontWeight;

    public final FontSynthesis fontSynthesis;

    /**
     * A color long, compared with ColorCompare.isEqual and printed as hex.
     */
    public final long background;

    public final String fontFeatureSettings;

    // Each set bit of i replaces the matching argument with its default value.
    public SpanStyle(long j, long j2, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j3, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long j4, TextDecoration textDecoration, Shadow shadow, int i) {
        // Bit values follow the argument order, from 1 for the color up to 8192 for shadow. For
        // example, i = 2049 (1 + 2048) replaces both color longs with Color.UNSPECIFIED and keeps
        // everything else. platformStyle is always passed as null here.
        this((i & 1) != 0 ? Color.UNSPECIFIED : j, (i & 2) != 0 ? TextUnitUtils.UNSPECIFIED : j2, (i & 4) != 0 ? null : fontWeight, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : str, (i & 128) != 0 ? TextUnitUtils.UNSPECIFIED : j3, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? Color.UNSPECIFIED : j4, (i & 4096) != 0 ? null : textDecoration, (i & 8192) != 0 ? null : shadow, null);
    }

    public final boolean equalsDrawing(SpanStyle spanStyle) {
        // Has no identity shortcut. Foreground, textDecoration, shadow and drawStyle are the only
        // fields it covers.
        return Equality.equal(this.foreground, spanStyle.foreground) && Equality.equal(this.textDecoration, spanStyle.textDecoration) && Equality.equal(this.shadow, spanStyle.shadow) && Equality.equal(this.drawStyle, spanStyle.drawStyle);
    }

    public final boolean equalsText(SpanStyle spanStyle) {
        // Covers the other twelve fields, so equalsText and equalsDrawing together compare every
        // field exactly once.
        if (this == spanStyle) {
            return true;
        }
        return TextUnitUtils.isEqual(this.fontSize, spanStyle.fontSize) && Equality.equal(this.fontWeight, spanStyle.fontWeight) && Equality.equal(this.fontStyle, spanStyle.fontStyle) && Equality.equal(this.fontSynthesis, spanStyle.fontSynthesis) && Equality.equal(this.fontFamily, spanStyle.fontFamily) && Equality.equal(this.fontFeatureSettings, spanStyle.fontFeatureSettings) && TextUnitUtils.isEqual(this.letterSpacing, spanStyle.letterSpacing) && Equality.equal(this.baselineShift, spanStyle.baselineShift) && Equality.equal(this.textGeometricTransform, spanStyle.textGeometricTransform) && Equality.equal(this.localeList, spanStyle.localeList) && ColorCompare.isEqual(this.background, spanStyle.background) && Equality.equal(this.platformStyle, spanStyle.platformStyle);
    }

    public final SpanStyle mergeWith(SpanStyle spanStyle) {
        // A null argument returns this unchanged. Otherwise SpanStyleFactory.create decides how
        // the two combine; it receives this style and every field of the other, with the
        // foreground split into color, brush and alpha.
        return spanStyle == null ? this : SpanStyleFactory.create(this, spanStyle.foreground.getColor(), spanStyle.foreground.getBrush(), spanStyle.foreground.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
    }

    @Override
    public final String toString() {
        // Colors print as hex and the two size longs go through textOf. The foreground appears as
        // separate color, brush and alpha entries.
        return "SpanStyle(color=" + ((Object) Color.toHexString(this.foreground.getColor())) + ", brush=" + this.foreground.getBrush() + ", alpha=" + this.foreground.getAlpha() + ", fontSize=" + ((Object) TextUnitUtils.textOf(this.fontSize)) + ", fontWeight=" + this.fontWeight + ", fontStyle=" + this.fontStyle + ", fontSynthesis=" + this.fontSynthesis + ", fontFamily=" + this.fontFamily + ", fontFeatureSettings=" + this.fontFeatureSettings + ", letterSpacing=" + ((Object) TextUnitUtils.textOf(this.letterSpacing)) + ", baselineShift=" + this.baselineShift + ", textGeometricTransform=" + this.textGeometricTransform + ", localeList=" + this.localeList + ", background=" + ((Object) Color.toHexString(this.background)) + ", textDecoration=" + this.textDecoration + ", shadow=" + this.shadow + ", platformStyle=" + this.platformStyle + ", drawStyle=" + this.drawStyle + ')';
    }

    /**
     * Stores each argument as given, with no checks. The defaulting constructors pass null for
     * most object fields and always for drawStyle, and hashCode substitutes 0 for each null one.
     */
    public SpanStyle(ForegroundColor foregroundColor, long j, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j2, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long j3, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle, DrawStyle drawStyle) {
        this.foreground = foregroundColor;
        this.fontSize = j;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = j3;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) other;
        // The text fields are checked first, and the drawing fields only when those match.
        return equalsText(spanStyle) && equalsDrawing(spanStyle);
    }

    @Override
    public final int hashCode() {
        int i = Color.classInit;
        // Starts from the foreground's color, then folds in the brush (0 when null) and the alpha,
        // multiplying by 31 between fields.
        int iHashCode = Long.hashCode(this.foreground.getColor()) * 31;
        PaintOperation brush = this.foreground.getBrush();
        int iHashCode2 = (((iHashCode + (brush != null ? brush.hashCode() : 0)) * 31) + Float.hashCode(this.foreground.getAlpha())) * 31;
        TextUnitType[] textUnitTypes = TextUnitUtils.TYPES;
        FontWeight fontWeight = this.fontWeight;
        // Long fields go through Hasher.combine. Several object fields contribute one member each:
        // the weight, the value of style and of synthesis, the baseline multiplier, the locales
        // and the decoration mask, each 0 when null.
        int iCombine = (Hasher.combine(this.fontSize, iHashCode2, 31) + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        int iHashCode3 = (iCombine + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        int iHashCode4 = (iHashCode3 + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamily fontFamily = this.fontFamily;
        int iHashCode5 = (iHashCode4 + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        BaselineShift baselineShift = this.baselineShift;
        int iCombine2 = (Hasher.combine(this.letterSpacing, (iHashCode5 + (str != null ? str.hashCode() : 0)) * 31, 31) + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        LocaleList localeList = this.localeList;
        int iHashCode6 = (((iCombine2 + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31) + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        TextDecoration textDecoration = this.textDecoration;
        int iCombine3 = (Hasher.combine(this.background, iHashCode6, 31) + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        Shadow shadow = this.shadow;
        int iHashCode7 = (iCombine3 + (shadow != null ? shadow.hashCode() : 0)) * 31;
        PlatformStyle platformStyle = this.platformStyle;
        int iHashCode8 = (iHashCode7 + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        DrawStyle drawStyle = this.drawStyle;
        // The last field is added without a final multiply by 31.
        return iHashCode8 + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    public SpanStyle(long j, long j2, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j3, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long j4, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle) {
        // A color equal to 16 maps to BrushConstants.UNSPECIFIED, and any other value becomes a
        // SolidColor. drawStyle is passed as null.
        this(j != 16 ? new SolidColor(j) : BrushConstants.UNSPECIFIED, j2, fontWeight, fontStyle, fontSynthesis, fontFamily, str, j3, baselineShift, textGeometricTransform, localeList, j4, textDecoration, shadow, platformStyle, null);
    }
}
