package unnamed;

/** Stands in for Compose's layout weight/fill element under the name FillElement: recorded in the chain. */
public final class FillElement extends Mod {
    public final float value;
    public final boolean fill;

    public FillElement(float value, boolean fill) {
        super("FillElement", value, fill);
        this.value = value;
        this.fill = fill;
    }
}
