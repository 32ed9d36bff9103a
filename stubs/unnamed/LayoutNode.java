package unnamed;

/** Stands in for Compose UI's LayoutNode as node lookups read it: its chain of modifier nodes. */
public class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    /** The node's layout direction (what a text style's defaults are resolved against). */
    public LayoutDirection themeHolder = LayoutDirection.Ltr;

    /** The parent data its modifiers give the node (a weight, say); the stand-in's modifiers give none. */
    public Object getProps() {
        return null;
    }
}
