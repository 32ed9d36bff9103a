package unnamed;

/** Stands in for Compose foundation's scrollable gesture node: its source and callbacks (nothing scrolls here). */
public class ScrollDetector extends ModifierNode2 {
    public final SourceHandle source;
    public final Object onScroll;
    public final boolean enabled;
    public final Object state;

    public ScrollDetector(SourceHandle source, Object onScroll, boolean enabled, Object state) {
        this.source = source;
        this.onScroll = onScroll;
        this.enabled = enabled;
        this.state = state;
    }
}
