package unnamed;

/**
 * Stands in for Compose's TextRange factory and TextFieldValue's text helpers (Compose is not served
 * as a jar): a range is a packed long (start in the high 32 bits, end in the low 32 bits), and a
 * field value (LongHolder) gives the text of its selection and the text around it. The field's text
 * keeps no spans, so the texts given carry none either.
 */
public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static long pack(int start, int end) {
        return TextRanges.pack(start, end);
    }

    /** getSelectedText: the text the selection covers, whichever way it runs. */
    public static AnnotatedText selectedText(LongHolder value) {
        String text = value.source.text;
        return new AnnotatedText(text.substring(ByteSize.min(value.selection), ByteSize.max(value.selection)));
    }

    /** getTextBeforeSelection: at most maxChars characters ending where the selection starts. */
    public static AnnotatedText textBefore(LongHolder value, int maxChars) {
        String text = value.source.text;
        int end = ByteSize.min(value.selection);
        return new AnnotatedText(text.substring(Math.max(0, end - maxChars), end));
    }

    /** getTextAfterSelection: at most maxChars characters starting where the selection ends. */
    public static AnnotatedText textAfter(LongHolder value, int maxChars) {
        String text = value.source.text;
        int start = ByteSize.max(value.selection);
        return new AnnotatedText(text.substring(start, Math.min(text.length(), start + maxChars)));
    }
}
