package unnamed;

/** Stands in for Compose's TextLayoutResult as offset lookups read it: its input and its multi-paragraph layout. */
public class TextLayoutResult {
    public final TextLayoutParams input;
    public final LayoutBuilder layout;

    public TextLayoutResult(TextLayoutParams input, LayoutBuilder layout) {
        this.input = input;
        this.layout = layout;
    }
}
