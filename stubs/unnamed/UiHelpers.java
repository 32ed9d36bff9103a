package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name UiHelpers. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        NodeOps.set(composer, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static Mod clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return Clickable.clickable(modifier, enabled, label, role, onClick, mask);
    }

    public static Mod combinedClickable(Object modifier, boolean enabled, Object onLongClickLabel, Object onLongClick, Object onClick,
            int mask) {
        return Clickable.combinedClickable(modifier, enabled, onLongClickLabel, onLongClick, onClick, mask);
    }

    /** AndroidView(factory, modifier, update): a node standing for the platform view (not created). */
    public static void androidView(Object factory, Object modifier, Object update, Object onRelease, Composer composer,
            int changed, int defaults) {
        composer.emitLeaf("AndroidView").setModifier(modifier);
    }
}
