package unnamed;

/** Stands in for Compose text selection's handle kinds. */
public enum SelectionAnchor {
    SelectionStart,
    SelectionEnd,
    Cursor
}
