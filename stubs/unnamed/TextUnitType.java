package unnamed;

/** Stands in for Compose's TextUnitType. */
public enum TextUnitType {
    Unspecified,
    Sp,
    Em
}
