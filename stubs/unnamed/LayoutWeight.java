package unnamed;

/** Stands in for Compose's layout weight/fill element under the name LayoutWeight: recorded in the chain. */
public final class LayoutWeight extends Mod {
    public final float value;
    public final boolean fill;

    public LayoutWeight(float value, boolean fill) {
        super("LayoutWeight", value, fill);
        this.value = value;
        this.fill = fill;
    }
}
