package unnamed;

/** Stands in for Compose's BiasAbsoluteAlignment.Horizontal: -1 is the left edge, 1 the right (whatever the direction). */
public final class Percentage {
    public final float bias;

    public Percentage(float bias) {
        this.bias = bias;
    }

    /** Where something of size goes in space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
