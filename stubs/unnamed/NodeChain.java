package unnamed;

/** Stands in for Compose UI's NodeChain: the layout node's outer coordinator (a NodeCoordinator). */
public class NodeChain {
    public Object coordinator = new NodeCoordinator();
    /** The innermost coordinator (LayoutCoords); none until something lays the node out. */
    public Object inner;
    /** The first modifier node of the chain; none until a modifier is set. */
    public ModifierNode2 head;
}
