package unnamed;

/** Stands in for Compose's semantics modifier element: gives the node its content description and click action. */
public final class SemanticsElement extends Mod {
    public String contentDescription;
    public Object onClick;

    public SemanticsElement() {
        super("semantics");
    }

    @Override
    protected void apply(UiNode node) {
        if (contentDescription != null) node.contentDescription = contentDescription;
        if (onClick != null) node.onClick = onClick;
    }
}
