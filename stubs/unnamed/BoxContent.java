package unnamed;

/** Stands in for Material3's bottom sheet drag handle receiver under the name BoxContent: the handle's colour. */
public final class BoxContent {
    public final long color;

    public BoxContent(long color) {
        this.color = color;
    }
}
