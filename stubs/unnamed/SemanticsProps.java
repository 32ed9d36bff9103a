package unnamed;

/** Stands in for Compose UI's SemanticsProperties keys and setters as the code uses them. */
public final class SemanticsProps {
    public static final String SHAPE = "Shape";
    /** IsContainer and IsTraversalGroup: a node that groups its children. */
    public static final SemanticsKey CONTAINER_KEY = new SemanticsKey("IsContainer", false);
    public static final SemanticsKey ALT_CONTAINER_KEY = new SemanticsKey("IsTraversalGroup", false);
    /** InvisibleToUser and HideFromAccessibility: a node the user does not see. */
    public static final SemanticsKey SKIP_KEY = new SemanticsKey("InvisibleToUser", false);
    public static final SemanticsKey ALT_SKIP_KEY = new SemanticsKey("HideFromAccessibility", false);

    /** IsShowingTextSubstitution: whether a node shows its translated text (absent when it has none). */
    public static final SemanticsKey SHOWING_TRANSLATION = new SemanticsKey("IsShowingTextSubstitution", false);

    private SemanticsProps() {
    }

    /** receiver.shape = shape. */
    public static void setShape(SemanticsReceiver receiver, Object shape) {
        receiver.set(SHAPE, shape);
    }
}
