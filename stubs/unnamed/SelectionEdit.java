package unnamed;

/** Stands in for Compose's SetSelectionCommand: select start..end (equal ends put the cursor there). */
public final class SelectionEdit implements EditOperation {
    public final int start;
    public final int end;

    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
