package unnamed;

/** Stands in for Compose's LineHeightStyle as a packed value (alignment and trim). */
public final class LineHeightStyle {
    public final int value;

    public LineHeightStyle(int value) {
        this.value = value;
    }
}
