package unnamed;

/** Stands in for Compose's semantics modifier element: gives the node its content description and click action. */
public final class SemanticsElement extends Mod {
    public String contentDescription;
    public Object onClick;
    /** The title a screen reader announces for the pane (the stand-in tree does not show it). */
    public String paneTitle;

    public SemanticsElement() {
        super("semantics");
    }

    @Override
    protected void apply(UiNode node) {
        if (contentDescription != null) node.contentDescription = contentDescription;
        if (onClick != null) node.onClick = onClick;
    }
}
