package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose UI's node lookups (requireLayoutNode and a layout node's children). */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static TreeNode find(ElementNode element) {
        return element.layoutNode;
    }

    /** The node's children; includeReplaced is accepted for the call's shape, the stand-in replaces none. */
    public static List<TreeNode> toList(TreeNode node, boolean includeReplaced) {
        return node == null ? new ArrayList<>() : new ArrayList<>(node.children);
    }

    /** requireLayoutNode(): the layout node a modifier node sits on (a detached node gets a fresh, empty one). */
    public static TreeNode layoutNodeOf(Object node) {
        TreeNode layoutNode = node instanceof ModifierNodeImpl ? ((ModifierNodeImpl) node).layoutNode : null;
        return layoutNode != null ? layoutNode : new TreeNode();
    }

    /** The layout node a modifier node sits on, as a node scroll reads its density. */
    public static TreeNode layoutOf(Object node) {
        return layoutNodeOf(node);
    }
}
