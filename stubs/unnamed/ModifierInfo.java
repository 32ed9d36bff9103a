package unnamed;

/** Stands in for Compose UI's SemanticsModifierNode under the name ModifierInfo: a node that adds semantics. */
public interface ModifierInfo {
    /** shouldMergeDescendantSemantics. */
    default boolean usesDefaultLayer() {
        return false;
    }

    /** shouldClearDescendantSemantics. */
    default boolean isImmediate() {
        return false;
    }

    /** applySemantics: writes the node's properties into the receiver. */
    default void drawBrush(SemanticsReceiver receiver) {
    }
}
