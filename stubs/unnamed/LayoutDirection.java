package unnamed;

/** Stands in for Compose's LayoutDirection (LocalLayoutDirection's value). */
public enum LayoutDirection {
    Ltr,
    Rtl
}
