package unnamed;

/** Stands in for Compose's BaselineShift: a multiple of the font's ascent. */
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
