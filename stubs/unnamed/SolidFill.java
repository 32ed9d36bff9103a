package unnamed;

/** Stands in for Compose's SolidColor brush under the name SolidFill. */
public final class SolidFill {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }
}
