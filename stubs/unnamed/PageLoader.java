package unnamed;

/**
 * Stands in for the pager's layout-info lambda of Compose's pager fling behaviour (kind 3): the pager state and
 * layout direction the snapping reads (recorded only: the stand-in measures no pages).
 */
public final class PageLoader {
    public final PageSource source;
    public final LayoutDirection layoutDirection;
    public final byte kind;

    public PageLoader(PageSource source, LayoutDirection layoutDirection, byte kind) {
        this.source = source;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }
}
