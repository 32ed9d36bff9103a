package unnamed;

/** Stands in for a Compose TextStyle built inline from a font size, a colour and a letter spacing (text units packed in longs). */
public final class TextEffect {
    public final long fontSize;
    public final long color;
    public final long letterSpacing;

    public TextEffect(long fontSize, long color, long letterSpacing) {
        this.fontSize = fontSize;
        this.color = color;
        this.letterSpacing = letterSpacing;
    }
}
