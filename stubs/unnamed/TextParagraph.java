package unnamed;

/** Stands in for Compose's AndroidParagraph: one paragraph and its platform layout. */
public class TextParagraph {
    public final TextLayoutImpl layout = new TextLayoutImpl();
}
