package unnamed;

/** Stands in for Compose's Selection: its start and end anchors (AnchorInfo: offset in a selectable's text). */
public final class SelectionSpan {
    public final Object start;
    public final Object end;

    public SelectionSpan(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
