package unnamed;

/** Stands in for Compose's AnnotatedString.Range: an annotation over a range of the text. */
public final class AnnotationRange {
    public final Object value;
    public final int start;
    public final int end;

    public AnnotationRange(Object value, int start, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
