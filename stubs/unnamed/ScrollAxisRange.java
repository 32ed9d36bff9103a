package unnamed;

/** Stands in for Compose UI's ScrollAxisRange: the value set under ScrollPropertyKeys.AXIS_RANGE on a scrollable node. */
public final class ScrollAxisRange {
}
