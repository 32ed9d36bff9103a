package unnamed;

import java.util.List;

/** Stands in for Compose's AnnotatedString: the text and its span styles (null: none). */
public final class AnnotatedText {
    public final String text;
    public final List spanStyles;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public String toString() {
        return text;
    }
}
