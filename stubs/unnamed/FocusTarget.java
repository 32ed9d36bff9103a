package unnamed;

/** Stands in for Compose's focusTarget() element: recorded in the chain, nothing takes focus. */
public final class FocusTarget {
    public static final Mod INSTANCE = Mod.record("focusTarget", new Object[0]);

    private FocusTarget() {
    }
}
