package unnamed;

/**
 * Stands in for Compose's ContentDrawScope as a draw-with-content block reads it: its density (toPx of dp), its
 * draw bounds, layout direction and drawContent().
 */
public abstract class Measure2 {
    public final DrawBounds bounds;

    protected Measure2(DrawBounds bounds) {
        this.bounds = bounds;
    }

    public abstract float toPx(float dp);

    public abstract LayoutDirection getLayoutDirection();

    public abstract void drawContent();
}
