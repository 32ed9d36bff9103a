// Stands in for androidx.compose.ui.text.AnnotatedString.Range: one annotation (item) over [start, end) of a text, under a tag.
package unnamed;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
