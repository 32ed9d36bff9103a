package unnamed;

/** Stands in for Compose's TextFieldValue as the cursor reads it: the text and the selection range (packed TextRange). */
public final class LongHolder {
    public final SizeHolder source;
    public final long range;

    public LongHolder(SizeHolder source, long range) {
        this.source = source;
        this.range = range;
    }
}
