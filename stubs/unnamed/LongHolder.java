package unnamed;

/** Stands in for Compose's TextFieldValue as the cursor reads it: the text and the selection range (packed TextRange). */
public final class LongHolder {
    public final SizeHolder source;
    public final long selection;
    /** The text as an annotated string. */
    public final AnnotatedText text;

    public LongHolder(SizeHolder source, long selection) {
        this.source = source;
        this.selection = selection;
        this.text = new AnnotatedText(source == null ? "" : source.text);
    }

    /** copy(text, selection) with a default mask: bit 0 keeps the text, bit 1 keeps the selection. */
    public static LongHolder copy(LongHolder value, SizeHolder source, long selection, int defaults) {
        return new LongHolder((defaults & 1) != 0 ? value.source : source, (defaults & 2) != 0 ? value.selection : selection);
    }
}
