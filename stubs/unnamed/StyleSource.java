package unnamed;

/** Stands in for Compose text's TextForegroundStyle: a colour (getDuration, a packed colour here), or a brush with an alpha. */
public interface StyleSource {
    long getDuration();

    PaintOperation getBrush();

    float getAlpha();
}
