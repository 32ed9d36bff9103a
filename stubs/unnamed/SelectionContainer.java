package unnamed;

/** Stands in for Compose's selection manager as the code reads it: the current selectable and the dragged handle. */
public final class SelectionContainer {
    private Selectable selectable;
    private SelectionAnchor anchor;

    public Selectable getSelectable() {
        return selectable;
    }

    public SelectionAnchor getAnchor() {
        return anchor;
    }
}
