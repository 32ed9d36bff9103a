package unnamed;

/** Stands in for Compose's MultiParagraphIntrinsics: the annotated text (a SizeHolder) it was built from. */
public class MultiParagraphIntrinsics {
    public final Object annotatedText;

    public MultiParagraphIntrinsics(Object annotatedText) {
        this.annotatedText = annotatedText;
    }
}
