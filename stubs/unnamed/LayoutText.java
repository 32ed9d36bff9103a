package unnamed;

/** Stands in for Compose's AnnotatedString as a text layout's input holds it: the plain text (content). */
public final class LayoutText {
    public final String content;

    public LayoutText(String content) {
        this.content = content;
    }
}
