package unnamed;

/**
 * Stands in for Compose's Stroke draw style (its default-argument constructor: width, miter, cap, join, mask);
 * the masked arguments take Compose's defaults (miter 4, miter join).
 */
public final class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
