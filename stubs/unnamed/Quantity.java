// Stands in for Compose's BiasAlignment.Vertical: -1 is the top edge, 1 the bottom.
package unnamed;

public final class Quantity {
    public final float bias;

    public Quantity(float bias) {
        this.bias = bias;
    }
}
