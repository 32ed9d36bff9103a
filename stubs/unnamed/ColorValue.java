package unnamed;

/** Stands in for Compose's Color as a boxed value (LocalContentColor's value). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
