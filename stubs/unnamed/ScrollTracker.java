package unnamed;

/** Stands in for the scroll tracker built alongside a scrollable gesture node, with the same arguments. */
public class ScrollTracker extends ModifierNode2 {
    public final SourceHandle source;
    public final Object onScroll;
    public final boolean enabled;
    public final Object state;

    public ScrollTracker(SourceHandle source, Object onScroll, boolean enabled, Object state) {
        this.source = source;
        this.onScroll = onScroll;
        this.enabled = enabled;
        this.state = state;
    }
}
