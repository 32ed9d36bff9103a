package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's SemanticsNode as the uncovered-node walk reads it: its id, layout node and
 * configuration, parent and children, and its bounds in the root. The stand-in has no semantics tree, so a node
 * is what its maker sets here.
 */
public final class SemanticsNodeWrapper {
    public final int id;
    public final SemanticsConfigHolder layoutNode;
    public final LayoutNodeData config;
    public final List<SemanticsNodeWrapper> children = new ArrayList<>();
    public SemanticsNodeWrapper parent;
    /** A node made for a semantics-only child (isFake). */
    public boolean synthetic;
    public RectF2 boundsInRoot = RectF2.ZERO;
    public RectF2 touchBounds = RectF2.ZERO;

    public SemanticsNodeWrapper(int id, SemanticsConfigHolder layoutNode, LayoutNodeData config) {
        this.id = id;
        this.layoutNode = layoutNode;
        this.config = config;
    }

    /** The children (the flags choose merged, fake and replaced children; the stand-in keeps one list). */
    public static List<SemanticsNodeWrapper> getChildren(int flags, SemanticsNodeWrapper node) {
        return node.children;
    }

    public RectF2 getBoundsInRoot() {
        return boundsInRoot;
    }

    public RectF2 getTouchBounds() {
        return touchBounds;
    }

    /** The outermost semantics modifier node; the stand-in's nodes keep none. */
    public ModifierInfo getOuterModifier() {
        return null;
    }

    public boolean isSynthetic() {
        return synthetic;
    }

    public SemanticsNodeWrapper getParent() {
        return parent;
    }

    /** The coordinator that lays the node out; the stand-in lays nothing out. */
    public LayoutCoordinator findCoordinator() {
        return null;
    }
}
