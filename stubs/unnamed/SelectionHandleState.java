package unnamed;

/** Stands in for Compose foundation's HandleState: which handles a text field shows. */
public enum SelectionHandleState {
    None,
    Selection,
    Cursor,
}
