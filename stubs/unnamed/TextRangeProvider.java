package unnamed;

/** Stands in for Compose foundation's word-boundary lookup of a text layout (packed start/end) under the name TextRangeProvider. */
public interface TextRangeProvider {
    long getTextRange(TextLayoutHolder layout, int offset);
}
