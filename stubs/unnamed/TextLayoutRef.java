package unnamed;

/** Stands in for Compose foundation's TextLayoutState as a text field draws it: params is its layout result. */
public final class TextLayoutRef {
    public final PaintParams params;

    public TextLayoutRef(PaintParams params) {
        this.params = params;
    }
}
