package unnamed;

/**
 * Stands in for Compose's ContentDrawScope, the receiver of drawWithContent and Canvas blocks: the
 * Android canvas to paint on, the size of the area in pixels, and drawContent for what the
 * modified element draws itself. The stand-in tree draws nothing, so it never runs such blocks.
 */
public interface ContentDrawScope {
    android.graphics.Canvas getNativeCanvas();

    float getWidth();

    float getHeight();

    void drawContent();
}
