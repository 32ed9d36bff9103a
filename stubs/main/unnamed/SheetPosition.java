package unnamed;

/** Stands in for Compose material3's SheetValue: where a bottom sheet rests. */
public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
