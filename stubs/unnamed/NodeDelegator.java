package unnamed;

/** Stands in for Compose UI's DelegatingNode under the name NodeDelegator (delegate(node) keeps the node). */
public abstract class NodeDelegator extends DelegatingModifierNode {
    public final <T extends ModifierNode2> T delegate(T node) {
        return delegateTo(node);
    }
}
