package unnamed;

/**
 * Stands in for Compose's pager SnapLayoutInfoProvider (kind 25): the pager state, its layout info and the snap
 * distance (recorded only).
 */
public final class PageFlow {
    public final PageSource source;
    public final PageLoader loader;
    public final DecayOptions options;
    public final byte kind;

    public PageFlow(PageSource source, PageLoader loader, DecayOptions options, byte kind) {
        this.source = source;
        this.loader = loader;
        this.options = options;
        this.kind = kind;
    }
}
