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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotationRange)) {
            return false;
        }
        AnnotationRange range = (AnnotationRange) other;
        return java.util.Objects.equals(value, range.value) && start == range.start && end == range.end;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(value) * 31 + start) * 31 + end;
    }
}
