package unnamed;

/** Stands in for Compose UI's SemanticsActions keys that scrolling uses (keys are named only here). */
public final class ScrollActionKeys {
    private ScrollActionKeys() {
    }

    /** The suspend action that scrolls by an offset and gives back the offset consumed. */
    public static final String SCROLL_BY = "ScrollBy";
}
