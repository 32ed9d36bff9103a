/*
 * Holds one packed colour; reports no brush and an alpha fixed at 1.
 */
package unnamed;

/** Stands in for Compose's SolidColor brush. */
public final class SolidColor implements ForegroundColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public long getColor() {
        return value;
    }

    @Override
    public PaintOperation getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return 1.0F;
    }
}
