package unnamed;

/** Stands in for one of Compose's LayoutNode property setters (ComposeUiNode.SetModifier...): named only, values apply by their type. */
public final class NodeProperty implements NodeSetter, UpdatePolicy, Policy, NodeUpdate {
    public final String name;

    public NodeProperty(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
