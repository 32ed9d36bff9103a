package unnamed;

/** Stands in for Compose UI's LayoutNode as node lookups read it: its chain of modifier nodes. */
public class LayoutNode {
    public final NodeChain nodes = new NodeChain();
}
