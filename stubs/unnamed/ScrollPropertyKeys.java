package unnamed;

/** Stands in for Compose UI's SemanticsProperties keys that scrolling uses (keys are named only here). */
public final class ScrollPropertyKeys {
    private ScrollPropertyKeys() {
    }

    /** The scroll axis range of a scrollable node. */
    public static final String AXIS_RANGE = "ScrollAxisRange";
}
