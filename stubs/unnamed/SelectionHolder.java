package unnamed;

/**
 * Stands in for the saveable selection state of Compose's SelectionContainer
 * (rememberSaveable(stateSaver = Selection.Saver) { mutableStateOf<Selection?>(null) }): the current
 * selection, null when nothing is selected.
 */
public final class SelectionHolder {
    public static final StateSaver SAVER = new StateSaver() {
    };

    public Object selection;

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object selection) {
        this.selection = selection;
    }
}
