package unnamed;

/** Stands in for Compose's ScrollState as rememberScrollState gives it. */
public final class ScrollValue extends ScrollStateHolder implements ScrollPosition {
}
