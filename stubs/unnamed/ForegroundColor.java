package unnamed;

/** Stands in for Compose's TextForegroundStyle: a text colour, or a brush with an alpha. */
public interface ForegroundColor {
    long getColor();

    PaintOperation getBrush();

    float getAlpha();
}
