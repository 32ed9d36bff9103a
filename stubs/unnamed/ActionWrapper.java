package unnamed;

/** Stands in for Compose UI's AccessibilityAction: a semantics action's label and the function it runs. */
public final class ActionWrapper {
    public final String label;
    public final Object action;

    public ActionWrapper(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
