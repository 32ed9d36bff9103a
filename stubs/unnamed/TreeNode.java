package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose UI's LayoutNode as hit testing sees it: its coordinator chain, semantics and children. The stand-in keeps no layout tree, so these stay empty. */
public class TreeNode {
    public final LayerChain layers = new LayerChain();
    public final List<TreeNode> children = new ArrayList<>();
    public NodeConfiguration configuration;
    /** The composition locals the node was composed with. */
    public Measurer localMap = LocalMap.EMPTY_MAP;

    public NodeConfiguration getConfiguration() {
        return configuration;
    }

    /** The node's density (the stand-in's is 1). */
    public final NodeDensity density = new NodeDensity();

    /** Dp to px at the node's density. */
    public static final class NodeDensity {
        public float value = 1f;

        public float scale(float dp) {
            return dp * value;
        }
    }
}
