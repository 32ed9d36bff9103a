package unnamed;

/** Stands in for Compose UI's SemanticsActions keys read by bounds: OUTER_KEY is OnClick (a clickable node's touch target). */
public final class SemanticsProperties {
    public static final SemanticsKey OUTER_KEY = new SemanticsKey("OnClick", true);

    /** ShowTextSubstitution (takes whether to show the translation) and ClearTextSubstitution. */
    public static final SemanticsKey SHOW_TRANSLATION = new SemanticsKey("ShowTextSubstitution", false);
    public static final SemanticsKey CLEAR_TRANSLATION = new SemanticsKey("ClearTextSubstitution", false);

    private SemanticsProperties() {
    }
}
