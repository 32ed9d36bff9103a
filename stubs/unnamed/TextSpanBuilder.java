package unnamed;

/**
 * Stands in for Compose's AnnotatedString.Builder as the cut action uses it (Compose is not served
 * as a jar): texts appended one after another, built into a field text (which keeps no spans).
 */
public final class TextSpanBuilder {
    private final StringBuilder text = new StringBuilder();

    public TextSpanBuilder(AnnotatedText start) {
        append(start);
    }

    public void append(AnnotatedText more) {
        text.append(more.text);
    }

    public SizeHolder build() {
        return new SizeHolder(text.toString());
    }
}
