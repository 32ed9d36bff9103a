package unnamed;

/**
 * Stands in for the callbacks Compose gives a modifier node (ObserverModifierNode's onObservedReadsChanged as
 * updateNode, Modifier.Node's shouldAutoInvalidate as isSelfLayoutDependent, the layout node's remeasure and
 * invalidation callbacks) under the name SemanticsModifierNode. The stand-in attaches no node, so none is called.
 */
public interface SemanticsModifierNode {
    default void updateNode() {
    }

    default boolean isSelfLayoutDependent() {
        return true;
    }

    default void onRemeasure() {
    }

    default void markDirty() {
    }
}
