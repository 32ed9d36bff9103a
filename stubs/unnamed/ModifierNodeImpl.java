package unnamed;

/** Stands in for Compose's Modifier.Node under the name ModifierNodeImpl: itself as its node, whether it is attached, and its layout node. */
public class ModifierNodeImpl {
    public final ModifierNodeImpl node = this;
    public boolean attached;
    public TreeNode layoutNode;
}
