package unnamed;

/**
 * One viewer page's zoom, kept by page index in the viewer's SortOrderMap: progress is how far the page is
 * zoomed past fit (0 at fit). The viewer lets the pages swipe, and a page be dragged away, only while the shown
 * page is at fit (progress at most 0.001).
 */
public final class ScrollEntry {
    public final SnapshotState progress = new SnapshotState(0.0F);

    /** True while the page is at fit. */
    public boolean settled() {
        Float value = (Float) progress.getValue();
        return value == null || value <= 0.001F;
    }
}
