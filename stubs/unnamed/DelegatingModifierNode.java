package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose UI's DelegatingNode: a Modifier.Node that hands its work to the nodes it delegates to. */
public abstract class DelegatingModifierNode extends ModifierNode2 {
    public final List<ModifierNode2> delegates = new ArrayList<>();

    /** delegate(node): keeps the node; the stand-in attaches none. */
    public <T extends ModifierNode2> T delegateTo(T node) {
        delegates.add(node);
        node.child = delegate;
        delegate = node;
        return node;
    }

    /** The newest delegate; the older ones follow it through child. */
    public ModifierNode2 delegate;
}
