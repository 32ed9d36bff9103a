package unnamed;

import kotlin.jvm.internal.ClassReference;

public abstract class NodeUtils {
    /** requireLayoutNode of a modifier node: the stand-in attaches no node, so it answers a fresh layout node. */
    public static LayoutNode requireLayoutNode(ModifierNode2 node) {
        return new LayoutNode();
    }

    /**
     * Returns null when the node's props are not a LayoutValue, including when they are null.
     */
    public static final LayoutValue getLayoutResult(LayoutNode layoutNode) {
        Object obj = layoutNode.getProps();
        if (obj instanceof LayoutValue) {
            return (LayoutValue) obj;
        }
        return null;
    }

    /**
     * A missing result reads as 0.
     */
    public static final float getLayoutValue(LayoutValue layoutValue) {
        if (layoutValue != null) {
            return layoutValue.value;
        }
        return 0.0f;
    }

    /**
     * Climbs the parent chain until a ResultResolver answers. A node whose parent is itself ends
     * the walk with null.
     */
    public static Object findNodeValue(ModifierNode node, ClassReference key) {
        if (node instanceof ResultResolver) {
            ResultResolver resolver = (ResultResolver) node;
            return resolver.resolve(key);
        } else if (node instanceof ModifierNode) {
            ModifierNode modifier = (ModifierNode) node;
            if (modifier.getParent() != node) {
                ModifierNode parent = modifier.getParent();
                parent.getClass();
                return findNodeValue(parent, key);
            }
            return null;
        } else {
            return null;
        }
    }

    /** Takes the last item off the vector; null when there is no vector or it is empty. */
    public static ModifierNode2 pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode2 last = (ModifierNode2) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
