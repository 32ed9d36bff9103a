package unnamed;

/** Stands in for Compose's VisualTransformation: how a text field shows its text. */
public interface TextTransformation {
    TransformedText filter(AnnotatedText text);
}
