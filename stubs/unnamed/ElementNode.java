package unnamed;

/** Stands in for Compose UI's Modifier.Node: layoutNode is the layout node it is attached to. */
public class ElementNode {
    public TreeNode layoutNode;
}
