package unnamed;

/** Stands in for Compose's TextLayoutInput as a layout result keeps it: the text laid out. */
public final class TextLayoutParams {
    public final LayoutText text;

    public TextLayoutParams(LayoutText text) {
        this.text = text;
    }
}
