package unnamed;

/** Stands in for Compose's LayoutNode property updates: applies a value to the current node by its type. */
final class NodeOps {
    private NodeOps() {
    }

    static void set(Composer composer, Object value) {
        UiNode node = composer.currentNode();
        if (node == null) {
            return;
        }
        if (value instanceof Mod) {
            node.setModifier(value);
        } else if (value instanceof StandinPolicy) {
            node.kind = ((StandinPolicy) value).kind;
        }
    }
}
