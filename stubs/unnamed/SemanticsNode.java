package unnamed;

/** Stands in for Compose UI's SemanticsNode: the semantics configuration of one node. */
public class SemanticsNode {
    public final NodeConfiguration config = new NodeConfiguration();
}
