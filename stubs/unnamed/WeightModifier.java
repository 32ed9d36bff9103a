package unnamed;

/** Stands in for Compose's layout weight/fill element under the name WeightModifier: recorded in the chain. */
public final class WeightModifier extends Mod {
    public final float value;
    public final boolean fill;

    public WeightModifier(float value, boolean fill) {
        super("WeightModifier", value, fill);
        this.value = value;
        this.fill = fill;
    }
}
