package unnamed;

/**
 * A white point as CIE xy chromaticity coordinates (the illuminants of CollectionUtils).
 */
public final class Chromaticity {
    public final float x;
    public final float y;

    public Chromaticity(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
