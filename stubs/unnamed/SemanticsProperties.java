package unnamed;

/** Stands in for Compose UI's SemanticsActions keys read by bounds: OUTER_KEY is OnClick (a clickable node's touch target). */
public final class SemanticsProperties {
    public static final SemanticsKey OUTER_KEY = new SemanticsKey("OnClick", true);

    private SemanticsProperties() {
    }
}
