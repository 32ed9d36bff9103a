package unnamed;

/** Stands in for Compose's layout weight/fill element under the name WeightSpec: recorded in the chain. */
public final class WeightSpec extends Mod {
    public final float value;
    public final boolean fill;

    public WeightSpec(float value, boolean fill) {
        super("WeightSpec", value, fill);
        this.value = value;
        this.fill = fill;
    }
}
