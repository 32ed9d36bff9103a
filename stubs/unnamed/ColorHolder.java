package unnamed;

/** Stands in for Compose's SolidColor cursor brush as the text field cursor reads it: its ARGB value (16 = unspecified). */
public final class ColorHolder {
    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }
}
